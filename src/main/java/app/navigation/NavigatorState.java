/*
 * Holds the observable state of one navigator panel (visible, expanded, enabled, auto-selected,
 * feedback) along with the two AutoSelectTimer instances that act on it. reveal shows the panel
 * and restarts both timers. After 2 s the auto-select timer sets autoSelected and calls
 * onAutoSelect, and after hideSeconds the hide timer sets visible to false. hide clears visibility
 * and cancels both timers. Equality and hashing use only the four constructor values, not the
 * mutable state.
 */
package app.navigation;

import android.os.CountDownTimer;

import runtime.SnapshotState;

public final class NavigatorState {
    public final AutoSelectTimer autoSelectTimer;
    public final int baseHash;
    public final SnapshotState enabled;
    public final SnapshotState expanded;
    public final SnapshotState feedback;
    public final int hideSeconds;
    public final AutoSelectTimer hideTimer;
    public final boolean initiallyAutoSelected;
    public final String label;
    public final functions.Function0 onAutoSelect;
    public final boolean showOnStart;
    public final String tag;
    public final SnapshotState visible;
    public final SnapshotState autoSelected;

    public NavigatorState(int hideSeconds, boolean showOnStart, functions.Function0 onAutoSelect, String label) {
        shared.Common.checkParameter(onAutoSelect, "onAutoSelect");
        shared.Common.checkParameter(label, "label");
        this.hideSeconds = hideSeconds;
        this.showOnStart = showOnStart;
        this.onAutoSelect = onAutoSelect;
        this.label = label;
        this.tag = NavigatorState.class.getSimpleName() + "-" + label;
        this.visible = concurrency.Snapshots.mutableStateOf(Boolean.valueOf(showOnStart));
        Boolean bool = Boolean.TRUE;
        this.expanded = concurrency.Snapshots.mutableStateOf(bool);
        this.enabled = concurrency.Snapshots.mutableStateOf(bool);
        Boolean bool2 = Boolean.FALSE;
        this.autoSelected = concurrency.Snapshots.mutableStateOf(bool2);
        // This reads autoSelected straight after it is created as false, so the result is always
        // false.
        this.initiallyAutoSelected = (Boolean) this.autoSelected.getValue();
        this.feedback = concurrency.Snapshots.mutableStateOf(bool2);
        // hashCode dereferences onAutoSelect and label, so both must be assigned before this call.
        // baseHash depends only on the four constructor values, which gives equal navigators the
        // same baseHash.
        this.baseHash = hashCode();
        // The long literal makes the multiplication run in long arithmetic: hideSeconds 5 gives
        // 5000 ms.
        this.hideTimer = new AutoSelectTimer(this, hideSeconds * 1000L);
        // Both timers capture this while the constructor is still running. They read its fields
        // only when they finish, and they start only through restartTimers.
        this.autoSelectTimer = new AutoSelectTimer(this);
    }

    // Bits of defaults: 1 = expanded defaults to true, 2 = enabled defaults to true
    public static void reveal(NavigatorState navigatorState, boolean expanded, boolean enabled, int defaults) {
        // Example: defaults 1 with expanded false and enabled false yields expanded true and
        // enabled false.
        boolean expandedValue = (defaults & 1) != 0 ? true : expanded;
        boolean enabledValue = (defaults & 2) != 0 ? true : enabled;
        navigatorState.visible.setValue(Boolean.TRUE);
        navigatorState.expanded.setValue(Boolean.valueOf(expandedValue));
        navigatorState.enabled.setValue(Boolean.valueOf(enabledValue));
        shared.Common.checkParameter(navigatorState.tag, "tag");
        navigatorState.restartTimers();
    }

    /**
     * Cancelling first drops any countdown in progress, so each timer starts again from its full
     * duration.
     */
    public final void restartTimers() {
        CountDownTimer countDownTimer = this.hideTimer;
        countDownTimer.cancel();
        countDownTimer.start();
        CountDownTimer countDownTimer2 = this.autoSelectTimer;
        countDownTimer2.cancel();
        countDownTimer2.start();
    }

    /**
     * Cancelling both timers stops a pending finish from auto-selecting or hiding after the panel
     * is already hidden.
     */
    public final void hide() {
        this.visible.setValue(Boolean.FALSE);
        shared.Common.checkParameter(this.tag, "tag");
        this.hideTimer.cancel();
        this.autoSelectTimer.cancel();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatorState)) {
            return false;
        }
        NavigatorState other = (NavigatorState) obj;
        // Mutable snapshot state is left out, so two navigators with the same settings compare
        // equal whatever they currently show.
        return this.hideSeconds == other.hideSeconds && this.showOnStart == other.showOnStart && shared.Common.areEqual(this.onAutoSelect, other.onAutoSelect) && shared.Common.areEqual(this.label, other.label);
    }

    public final boolean getVisible() {
        return (Boolean) this.visible.getValue();
    }

    @Override
    public final int hashCode() {
        // Combines the same four fields that equals compares, each step multiplying by 31, so
        // equal objects get equal hashes.
        int i = Integer.hashCode(this.hideSeconds) * 31;
        int i1 = (Boolean.hashCode(this.showOnStart) + i) * 31;
        int i2 = (this.onAutoSelect.hashCode() + i1) * 31;
        return this.label.hashCode() + i2;
    }

    public final void setFeedback(boolean z10) {
        shared.Common.checkParameter("[FB] Setting feedback to " + z10, "message");
        this.feedback.setValue(Boolean.valueOf(z10));
    }

    @Override
    public final String toString() {
        return "NavigatorState(hideSeconds=" + this.hideSeconds + ", showOnStart=" + this.showOnStart + ", onAutoSelect=" + this.onAutoSelect + ", label=" + this.label + ")";
    }

    /**
     * Convenience constructor: showOnStart is false and onAutoSelect is the default action. If bit
     * 8 of mask is set, label is replaced with an empty string.
     */
    public NavigatorState(int hideSeconds, String label, int mask) {
        this(hideSeconds, false, defaults.DefaultActions.autoSelect, (mask & 8) != 0 ? "" : label);
    }
}
