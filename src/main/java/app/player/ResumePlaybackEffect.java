/*
 * One-shot effect that, when the controls are displayed, runs the action that matches the current
 * playback state and then shows the controls again. k reads playState and displayed from
 * PlaybackControls, picks one of three v0.k_2 actions and calls its a. It then calls showControls,
 * which calls hideTimer's start. h copies the effect with a new completion, and M builds that copy
 * and runs k at once.
 */
package app.player;

import com.renlelin.livestb.data.entities.Stream;

public final class ResumePlaybackEffect extends p9.h_2 implements u9.e_2 {
  public final Stream stream;
  public final PlaybackControls controller;
  public final v0.k_2 playAction;
  public final v0.k_2 endedAction;
  public final v0.k_2 bufferingAction;

  public ResumePlaybackEffect(Stream stream, PlaybackControls controller, v0.k_2 playAction, v0.k_2 endedAction, v0.k_2 bufferingAction, n9.d_2 completion) {
    super(2, completion);
    this.stream = stream;
    this.controller = controller;
    this.playAction = playAction;
    this.endedAction = endedAction;
    this.bufferingAction = bufferingAction;
  }

  @Override
  public final Object k(Object result) {
    o9.a_2 coroutineSuspended = o9.a_2.COROUTINE_SUSPENDED;
    com.bumptech.glide.d_2.f0(result);
    String id = this.stream.getId();
    PlaybackControls controls = this.controller;
    PlaybackAction state = (PlaybackAction) controls.playState.getValue();
    boolean displayed = controls.getDisplayed();
    String message = "[" + id + "] Playing state => " + state + ", isDisplayed => " + displayed;
    g9.a_2.L(message, "message");
    // When the controls are hidden, nothing runs and the state is left as it is.
    if (controls.getDisplayed()) {
      v0.k_2 action;
      // The mapping depends on the declaration order of PlaybackAction. Ordinals 1 and 2 pick
      // playAction, 3 and 4 pick bufferingAction, 5 picks endedAction, and 0 or any other ordinal
      // picks playAction; for example, ordinal 4 runs bufferingAction. Reordering the constants
      // changes which action runs.
      switch (((PlaybackAction) controls.playState.getValue()).ordinal()) {
        case 1:
          action = this.playAction;
          break;
        case 2:
          action = this.playAction;
          break;
        case 3:
          action = this.bufferingAction;
          break;
        case 4:
          action = this.bufferingAction;
          break;
        case 5:
          action = this.endedAction;
          break;
        default:
          action = this.playAction;
      }

      action.a();
      controls.showControls();
    }

    return j9.j_2.a;
  }

  @Override
  public final n9.d_2 h(Object value, n9.d_2 completion) {
    return new ResumePlaybackEffect(this.stream, this.controller, this.playAction, this.endedAction, this.bufferingAction, completion);
  }

  @Override
  public final Object M(Object p1, Object p2) {
    ResumePlaybackEffect effect = (ResumePlaybackEffect) this.h((ea.t_2) p1, (n9.d_2) p2);
    j9.j_2 unit = j9.j_2.a;
    effect.k(unit);
    return unit;
  }
}
