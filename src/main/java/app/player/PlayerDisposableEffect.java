/*
 * Tears down a player when a() is called. It marks releasedState false, disposes the
 * VideoPlayerController, hands the listener to the player's M, and removes the lifecycle observer
 * from its owner. Failures in the release steps are logged, not rethrown.
 */
package app.player;

import android.util.Log;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import g0.k1_2;
import g0.t0_2;

public final class PlayerDisposableEffect implements t0_2 {
  public final VideoPlayerController controller;
  public final VideoPlayerListener listener;
  public final LifecycleOwner lifecycleOwner;
  public final LifecycleObserver lifecycleObserver;
  public final k1_2 releasedState;
  public final String tag;

  public PlayerDisposableEffect(final String tag, final VideoPlayerController controller, final VideoPlayerListener listener, final LifecycleOwner lifecycleOwner, final h3.j_2 lifecycleObserver, final k1_2 releasedState) {
    this.tag = tag;
    this.controller = controller;
    this.listener = listener;
    this.lifecycleOwner = lifecycleOwner;
    this.lifecycleObserver = lifecycleObserver;
    this.releasedState = releasedState;
  }

  @Override
  public final void a() {
    var tag = this.tag;
    var controller = this.controller;

    // Set before the try, so releasedState becomes false even if disposal fails.
    releasedState.setValue(Boolean.FALSE);
    try {
      g9.a_2.L(tag, "tag");
      controller.dispose();

      var listener = this.listener;
      g9.a_2.L(listener, "listener");

      var player = controller.exoPlayer;
      if (player != null) {
        player.M(listener);
      }
    } catch (Exception e) {
      String message = "Release player error: " + e.getMessage();
      g9.a_2.L(tag, "tag");
      g9.a_2.L(message, "message");

      Log.e(tag, message);
    }

    // This sits outside the try, so the observer is removed whether or not release threw.
    lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
  }
}
