/*
 * Holds the observable state of the player overlay: the current PlaybackAction, whether the
 * controls are shown, and two error flags. pause and play set the action and then call
 * showControls, which marks the controls displayed and starts hideTimer.
 */
package app.player;

import g0.q1_2;

import app.navigation.ChannelCountdownTimer;

public final class PlaybackControls {
  public final String tag;
  public final q1_2 playState;
  public final q1_2 hasError;
  public final q1_2 displayed;
  public final q1_2 hasNetworkError;
  public final ChannelCountdownTimer hideTimer;

  public PlaybackControls() {
    this.tag = PlaybackControls.class.getSimpleName();
    this.playState = ea.u_2.W(PlaybackAction.Play);
    this.displayed = ea.u_2.W(false);
    m8.a_2.P(0L);
    this.hasError = ea.u_2.W(Boolean.FALSE);
    this.hasNetworkError = ea.u_2.W(Boolean.FALSE);
    // The timer gets 4 * 1000L = 4000 and this object, and each showControls call calls its start.
    this.hideTimer = new ChannelCountdownTimer(1, 4 * 1000L, this);
  }

  public final void pause() {
    var tag = this.tag;
    g9.a_2.K(tag, "Tag");

    playState.setValue(PlaybackAction.Pause);
    showControls();
  }

  public final void play() {
    var tag = this.tag;
    g9.a_2.K(tag, "Tag");

    playState.setValue(PlaybackAction.Play);
    showControls();
  }

  public final void showControls() {
    displayed.setValue(Boolean.TRUE);

    hideTimer.start();
  }

  public final boolean getDisplayed() {
    // The unboxing cast needs a Boolean in displayed, and the constructor provides one.
    return (boolean) displayed.getValue();
  }
}
