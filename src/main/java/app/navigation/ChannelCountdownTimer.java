/*
 * A one-second countdown whose only effect is at the end. kind picks the cast of target and the
 * finish action: for kind 0 it clears the timed-out flag of a NumPadPanelState and resets its
 * channel, and for any other kind it hides PlaybackControls. onTick does nothing.
 */
package app.navigation;

import android.os.CountDownTimer;

import app.player.PlaybackControls;

public final class ChannelCountdownTimer extends CountDownTimer {
    public final int kind;
    public final Object target;

    public ChannelCountdownTimer(int kind, long millisInFuture, Object target) {
        // A tick interval of 1000 ms does nothing visible, because onTick is empty.
        super(millisInFuture, 1000L);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFinish() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    NumPadPanelState state = (NumPadPanelState) target;
                    state.setTimedOut(false);
                    state.resetChannel();
                    return;
                }
            default:
                ((PlaybackControls) target).visible.setValue(Boolean.FALSE);
                return;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {}
}
