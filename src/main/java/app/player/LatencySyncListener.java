/*
 * Measures how far playback sits from the timeline window and, through the shared
 * VideoPlayerController, adjusts its player. g takes the absolute gap between the window end and
 * eventTime.i; when speedAdjusted is set and speedLocked is clear, it passes a value to the
 * player's o or calls its i, and it then resets to 1.0 once the gap is under 5000. h runs on an
 * audio sink error, passes 1.05 and sets speedAdjusted, which is what lets g's adjustments run.
 */
package app.player;

import android.util.Log;

import b8.k0_2;

import d6.r2_2;

public final class LatencySyncListener implements e6.c_2 {
  public final VideoPlayerController controller;

  public LatencySyncListener(final VideoPlayerController controller) {
    this.controller = controller;
  }

  @Override
  public final void g(final e6.b_2 eventTime) {
    g9.a_2.L(eventTime, "eventTime");

    final var timeline = eventTime.f;
    g9.a_2.K(timeline, "currentTimeline");

    var window = timeline.n(timeline.c(false), new r2_2());
    g9.a_2.K(window, "getWindow(...)");

    var windowEndMs = k0_2.Z(window.E);
    // Taking the absolute value means a window end 12000 ahead of or behind eventTime.i gives the
    // same delay of 12000.
    var delay = (long) Math.abs((double) (windowEndMs - eventTime.i));

    var player = controller.exoPlayer;
    g9.a_2.I(player);

    player.X();
    // speed is read once here, before this call changes anything, so the reset check below sees
    // the previous value.
    var speed = player.e0_2.n.s;

    var tag = controller.tag;

    if (delay > 5000L) {
      g9.a_2.K(tag, "access$getTag$p(...)");
      g9.a_2.L("Current playback offset: " + delay + ", with playback speed: " + speed + " need adjust: " + controller.speedAdjusted, "message");
    }

    // Pick a catch-up speed according to the offset
    if (controller.speedAdjusted && !controller.speedLocked) {
      // The first two ranges overlap at 20000, and the first test takes it, so the bands are
      // 10000–20000 → 1.07, 20001–40000 → 1.09, above 40000 → i(5, eventTime.i + 20000), and below
      // 10000 → 1.05.
      if (10000L <= delay && delay < 20001L) {
        var adjusted = controller.exoPlayer;
        g9.a_2.I(adjusted);

        adjusted.o(1.07f);
      }
      else if (20000L <= delay && delay < 40001L) {
        var adjusted = controller.exoPlayer;
        g9.a_2.I(adjusted);

        adjusted.o(1.09f);
      }
      else if (delay > 40000L) {
        var adjusted = controller.exoPlayer;
        g9.a_2.I(adjusted);

        adjusted.i(5, eventTime.i + 20000);
      }
      else {
        var adjusted = controller.exoPlayer;
        g9.a_2.I(adjusted);

        adjusted.o(1.05f);
      }
    }

    // This runs after the block above. With delay 3000, speedAdjusted true and a previous speed of
    // 1.05, 1.05 is passed first and then replaced by 1.0. speedAdjusted is cleared, so later
    // calls skip the block until h sets it again.
    if (delay < 5000L && speed > 1f) {
      g9.a_2.K(tag, "access$getTag$p(...)");
      String message = "Reset playback speed from 1.05 to normal when offset=" + delay;

      g9.a_2.L(message, "message");
      Log.i(tag, message);

      var normalize = controller.exoPlayer;
      g9.a_2.I(normalize);

      normalize.o(1.0f);
      controller.speedAdjusted = false;
    }
  }

  @Override
  public final void h(final e6.b_2 eventTime, final Exception audioSinkError) {
    g9.a_2.L(eventTime, "eventTime");
    g9.a_2.L(audioSinkError, "audioSinkError");

    var tag = controller.tag;

    g9.a_2.K(tag, "access$getTag$p(...)");
    String message = "Increase playback speed to 1.05 onAudioSinkError: " + audioSinkError.getMessage();

    g9.a_2.L(message, "message");
    Log.e(tag, message);

    var adjusted = controller.exoPlayer;
    g9.a_2.I(adjusted);

    adjusted.o(1.05f);
    // This flag is what lets g's adjustment block run on later calls.
    controller.speedAdjusted = true;
  }
}
