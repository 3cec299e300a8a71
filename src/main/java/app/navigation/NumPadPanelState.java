/*
 * Holds the state of a number-entry panel: whether it is shown, the digits entered so far, the
 * last selected channel, and a timer. When the timer finishes, it clears the timed-out flag and
 * calls resetChannel. That method offers the entered number to the callback and picks the next
 * state from the Boolean the callback returns. equals, hashCode and toString use only the three
 * configuration fields, never the mutable state.
 */
package app.navigation;

import app.sync.ChannelSource;

import g0.c3_2;
import g0.o1_2;
import g0.q1_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NumPadPanelState {
    /**
     * Set to 2 and shown by toString, but the timer below is built from its own literal 2 * 1000,
     * not from this field.
     */
    public final int hideSeconds;
    public final boolean showOnStart;
    /**
     * Gets the entered number boxed as an Integer and must return a Boolean; null or a non-Boolean
     * result fails during unboxing or the cast.
     */
    public final Function1 onChannelChosen;
    public final q1_2 visible;
    public final q1_2 timedOut;
    public final o1_2 channelInput;
    public final o1_2 selectedChannel;
    public final ChannelCountdownTimer hideTimer;

    public NumPadPanelState(ChannelSource onChannelChosen) {
        hideSeconds = 2;
        showOnStart = false;
        this.onChannelChosen = onChannelChosen;
        visible = ea.u_2.W(Boolean.FALSE);
        timedOut = ea.u_2.W(false);
        channelInput = new o1_2(0);
        selectedChannel = new o1_2(0);
        // Kind 0 makes the timer's onFinish call setTimedOut(false) and then resetChannel on this
        // object.
        hideTimer = new ChannelCountdownTimer(0, 2 * 1000L, this);
    }

    /**
     * Example with input 5: if the callback returns true, selected becomes 0, input becomes 0 and
     * the panel is hidden. If it returns false, selected becomes 5, input becomes 0 and the panel
     * is shown. Either way the timer is cancelled.
     */
    public final void resetChannel() {
        c3_2 channelInput = this.channelInput;
        Intrinsics.checkNotNullParameter("Reset channel number to " + channelInput.g(), "message");
        Integer channel = channelInput.g();
        // Called even when the input is 0, so the callback has to handle a zero channel.
        boolean accepted = (Boolean) onChannelChosen.invoke(channel);
        c3_2 selectedChannel = this.selectedChannel;
        if (!accepted) {
            // The input is read again here; this relies on the callback having left channelInput
            // unchanged.
            selectedChannel.i(channelInput.g());
        } else {
            selectedChannel.i(0);
        }
        channelInput.i(0);
        // Cancelling keeps a pending finish from calling resetChannel a second time after a manual
        // reset.
        hideTimer.cancel();
        Boolean visible = !accepted;
        this.visible.setValue(visible);
    }

    public final void setTimedOut(boolean timedOut) {
        this.timedOut.setValue(timedOut);
    }

    /**
     * Two states with the same settings and callback are equal, whatever their visibility, input
     * or selection.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NumPadPanelState)) {
            return false;
        }
        NumPadPanelState other = (NumPadPanelState) object;
        int otherHideSeconds = other.hideSeconds;
        if (this.hideSeconds != otherHideSeconds) {
            return false;
        }
        if (showOnStart != other.showOnStart) {
            return false;
        }
        if (!Intrinsics.areEqual(onChannelChosen, other.onChannelChosen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With hideSeconds 2 and showOnStart false: 2*31 = 62, plus 1237 (the hash of false) gives
        // 1299, times 31 gives 40269, and the callback's hash is added to that.
        int result = Integer.hashCode(hideSeconds) * 31;
        int result1 = (Boolean.hashCode(showOnStart) + result) * 31;
        return onChannelChosen.hashCode() + result1;
    }

    @Override
    public final String toString() {
        return "NumPadPanelState(hideSeconds=" + hideSeconds + ", showOnStart=" + showOnStart + ", onChannelChosen=" + onChannelChosen + ")";
    }
}
