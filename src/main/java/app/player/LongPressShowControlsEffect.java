/*
 * One-shot effect that shows the playback controls for a long key press. k checks the event, and h
 * copies the effect with a new completion. M builds that copy, runs its k at once and returns
 * j9.j_2.a.
 */
package app.player;

import android.view.KeyEvent;

public final class LongPressShowControlsEffect extends p9.h_2 implements u9.e_2 {
  public final KeyEvent event;
  public final PlaybackControls controller;

  public LongPressShowControlsEffect(KeyEvent event, PlaybackControls controller, n9.d_2 completion) {
    super(2, completion);
    this.event = event;
    this.controller = controller;
  }

  @Override
  public final Object k(Object result) {
    o9.a_2 coroutineSuspended = o9.a_2.COROUTINE_SUSPENDED;
    com.bumptech.glide.d_2.f0(result);
    KeyEvent event = this.event;
    if (event.isLongPress()) {
      long key = androidx.compose.ui.input.key.a_2.b(event);
      int ignored = f1.a_2.q;
      // showControls runs only when the event is a long press, the key from a_2.b matches
      // f1.a_2.f, and a_2.c(event) returns 2.
      if (f1.a_2.a(key, f1.a_2.f) && androidx.compose.ui.input.key.a_2.c(event) == 2) {
        this.controller.showControls();
      }
    }

    return j9.j_2.a;
  }

  @Override
  public final n9.d_2 h(Object value, n9.d_2 completion) {
    return new LongPressShowControlsEffect(this.event, this.controller, completion);
  }

  @Override
  public final Object M(Object p1, Object p2) {
    LongPressShowControlsEffect effect = (LongPressShowControlsEffect) this.h((ea.t_2) p1, (n9.d_2) p2);
    j9.j_2 unit = j9.j_2.a;
    effect.k(unit);
    return unit;
  }
}
