/*
 * Turns player callbacks into UI state. d maps state codes: 3 calls onReady first, 3 or 7 clears
 * loading and sets shouldPlayNext, and 2 clears shouldPlayNext; other codes only build a message.
 * j logs the error with its cause and sets the error flags on the PlaybackControls held in
 * playbackStateRef, then hands the error to onError.
 */
package app.player;

import android.util.Log;

import d6.b2_2;

import app.dashboard.PlayerViewModel;

public final class VideoPlayerListener implements b2_2 {
  public final PlayerViewModel uiState;
  public final PlayerStateHolder loading;
  public final u9.c_2 onError;
  public final String tag;
  public final u9.a_2 onReady;

  public VideoPlayerListener(final PlayerViewModel uiState, final PlayerStateHolder loading, final u9.c_2 onError, final String tag, final u9.a_2 onReady) {
    this.uiState = uiState;
    this.loading = loading;
    this.onError = onError;
    this.tag = tag;
    this.onReady = onReady;
  }

  @Override
  public final void d(int state) {
    var tag = this.tag;
    String message = t.a0_2.a("Playback state changed: ", state);

    g9.a_2.L(tag, "tag");
    g9.a_2.L(message, "message");

    if (3 == state) {
      onReady.f();
    }

    var uiState = this.uiState;

    // For state 7, onReady is not called, but loading still ends.
    if (3 == state || 7 == state) {
      loading.isLoading.setValue(Boolean.FALSE);
      uiState.shouldPlayNext.setValue(Boolean.TRUE);
    }

    if (2 == state) {
      uiState.shouldPlayNext.setValue(Boolean.FALSE);
    }
  }

  @Override
  public final void j(d6.p_2 error) {
    g9.a_2.L(error, "error");
    error.printStackTrace();

    String message = "Player error: " + error.getMessage() + ", player no: " + s5.a_2.e;
    var cause = error.getCause();

    var tag = this.tag;
    g9.a_2.L(tag, "tag");
    g9.a_2.L(message, "message");

    Log.e(tag, message, cause);

    var uiState = this.uiState;
    var hasNetworkError = g9.a_2.w("ERROR_CODE_IO_NETWORK_CONNECTION_FAILED", error.a());

    // The network flag is set only when g9.a_2.w returns true for that literal and error.a();
    // hasError is set in every case.
    if (hasNetworkError) {
      ((PlaybackControls) uiState.playbackStateRef.getValue()).hasNetworkError.setValue(Boolean.TRUE);
    }

    loading.isLoading.setValue(Boolean.FALSE);
    ((PlaybackControls) uiState.playbackStateRef.getValue()).hasError.setValue(Boolean.TRUE);
    // Called last, so onError already sees loading cleared and hasError set.
    onError.d(error);
  }
}
