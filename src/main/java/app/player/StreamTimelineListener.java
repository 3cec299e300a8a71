/*
 * Keeps the VideoPlayerController's window bounds current and logs player errors. On each new
 * timeline, w overwrites windowStartMs and windowEndMs from the current window, replacing the
 * clock-based start set by the constructor. j only logs and changes no state.
 */
package app.player;

import android.util.Log;

import b8.k0_2;

import d6.b2_2;
import d6.r2_2;
import d6.s2_2;

public final class StreamTimelineListener implements b2_2 {
  public final VideoPlayerController controller;

  public StreamTimelineListener(final VideoPlayerController controller) {
    this.controller = controller;
  }

  @Override
  public final void w(s2_2 timeline, int reason) {
    g9.a_2.L(timeline, "timeline");

    var window = timeline.n(timeline.c(false), new r2_2());
    g9.a_2.K(window, "getWindow(...)");

    controller.windowStartMs = k0_2.w(window.y);
    controller.windowEndMs = k0_2.Z(window.E);
  }

  @Override
  public final void j(d6.p_2 error) {
    g9.a_2.L(error, "error");

    // The f6.z_2 check chooses the "AudioSinkException" prefix, and every other cause gets
    // "PlaybackException".
    if (error.getCause() instanceof f6.z_2) {
      var tag = controller.tag;
      g9.a_2.K(tag, "access$getTag$p(...)");

      String message = "AudioSinkException: " + error.getMessage();
      g9.a_2.L(message, "message");

      Log.e(tag, message);
    } else {
      var tag = controller.tag;
      g9.a_2.K(tag, "access$getTag$p(...)");

      String message = "PlaybackException: " + error.getMessage();
      g9.a_2.L(message, "message");

      Log.e(tag, message);
    }
  }
}
