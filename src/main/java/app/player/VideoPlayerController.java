/*
 * Owns one stream's player and the values its listeners share: the window bounds written by
 * StreamTimelineListener, and the speedAdjusted and speedLocked flags used by LatencySyncListener.
 * dispose builds a message and calls releasePlayer. releasePlayer first stops the player when g()
 * returns true, then calls L.
 */
package app.player;

import android.content.Context;

import com.renlelin.livestb.data.entities.Stream;

import d6.b2_2;

import w8.u0_2;

public final class VideoPlayerController implements b2_2 {
  public final String tag;
  public final String userAgent;
  public final Stream stream;
  public final Context context;
  public long windowStartMs;
  public long windowEndMs;
  /**
   * Starts null and is not set in this class; releasePlayer checks it for null before each use.
   */
  public d6.d0 exoPlayer;
  public boolean speedAdjusted;
  public boolean speedLocked;

  public VideoPlayerController(final Context context, final Stream stream, final String userAgent) {
    g9.a_2.L(context, "context");
    g9.a_2.L(stream, "stream");
    g9.a_2.L(userAgent, "userAgent");

    this.context = context;
    this.stream = stream;
    this.userAgent = userAgent;
    this.tag = VideoPlayerController.class.getSimpleName();
    // Holds the clock time until StreamTimelineListener.w overwrites it.
    this.windowStartMs = System.currentTimeMillis();
  }

  public final void releasePlayer() {
    try {
      d6.e_2 current = exoPlayer;
      // Stop a running player before releasing it
      if (current != null && current.g()) {
        var player = exoPlayer;
        if (player != null) {
          player.X();
          player.z.e(1, player.D());
          player.S(null);
          Object unusedDefault = o7.c_2.t;
          u0_2 emptyList = u0_2.w;
          long unusedPosition = player.e0_2.r;
          player.Z = new o7.c_2(emptyList);
        }
      }
      var player = exoPlayer;
      if (player != null) {
        player.L();
      }
    } catch (Exception e) {
      g9.a_2.K(tag, "tag");
    }
  }

  public final void dispose() {
    g9.a_2.K(tag, "tag");

    String message = "Disposing VideoPlayerController " + this;
    g9.a_2.L(message, "message");

    releasePlayer();
  }

  @Override
  public final String toString() {
    return stream.getName() + " @" + hashCode();
  }
}
