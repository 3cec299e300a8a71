/*
 * One-shot effect that shows the controls again when both the observed visibleState and
 * keepVisible are true. k does the check, and h copies the effect with a new completion. M builds
 * the copy, runs k at once and returns j9.j_2.a.
 */
package app.player;

import g0.p3_2;

public final class ShowControlsEffect extends p9.h_2 implements u9.e_2 {
  public final boolean keepVisible;
  public final PlaybackControls controller;
  public final p3_2 visibleState;

  public ShowControlsEffect(boolean keepVisible, PlaybackControls controller, p3_2 visibleState, n9.d_2 completion) {
    super(2, completion);
    this.keepVisible = keepVisible;
    this.controller = controller;
    this.visibleState = visibleState;
  }

  @Override
  public final Object k(Object result) {
    o9.a_2 coroutineSuspended = o9.a_2.COROUTINE_SUSPENDED;
    com.bumptech.glide.d_2.f0(result);
    // The cast unboxes the state value, so visibleState must hold a non-null Boolean; if either
    // flag is false, nothing happens.
    if ((Boolean) this.visibleState.getValue() && this.keepVisible) {
      this.controller.showControls();
    }

    return j9.j_2.a;
  }

  @Override
  public final n9.d_2 h(Object value, n9.d_2 completion) {
    PlaybackControls controller = this.controller;
    p3_2 visibleState = this.visibleState;
    return new ShowControlsEffect(this.keepVisible, controller, visibleState, completion);
  }

  @Override
  public final Object M(Object p1, Object p2) {
    ShowControlsEffect effect = (ShowControlsEffect) this.h((ea.t_2) p1, (n9.d_2) p2);
    j9.j_2 unit = j9.j_2.a;
    effect.k(unit);
    return unit;
  }
}
