/*
 * Drives the timed behaviour of a NavigatorState. One instance counts down a fixed 2000 ms, then
 * marks the navigator auto-selected and runs its onAutoSelect callback. Another counts down a
 * duration given by the caller, then hides the navigator. Both tick once per second, but a tick
 * does nothing; only the finish acts.
 */
package app.navigation;

import android.os.CountDownTimer;

public final class AutoSelectTimer extends CountDownTimer {
    // 0: fires the auto-select callback, 1: hides the navigator
    public final int $r8$classId;
    public final NavigatorState navigator;

    /**
     * Hide-timer constructor: millis is the full countdown, for example 5000 for five seconds, and
     * it selects the hide branch of onFinish.
     */
    public AutoSelectTimer(NavigatorState navigatorState, long millis) {
        super(millis, 1000L);
        this.$r8$classId = 1;
        this.navigator = navigatorState;
    }

    @Override
    public final void onFinish() {
        switch (this.$r8$classId) {
            case 0:
                NavigatorState navigatorState = this.navigator;
                String str = navigatorState.tag;
                StringBuilder sb2 = new StringBuilder("On autoSelectTimer completed [");
                sb2.append(navigatorState.baseHash);
                sb2.append("]");
                shared.Common.checkParameter(str, "tag");
                shared.Common.checkParameter(sb2.toString(), "message");
                // autoSelected is set before the callback runs, so the callback already sees the
                // selected state.
                navigatorState.autoSelected.setValue(Boolean.TRUE);
                navigatorState.onAutoSelect.invoke();
                break;
            default:
                this.navigator.visible.setValue(Boolean.FALSE);
                break;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    /**
     * Auto-select constructor with a fixed 2000 ms countdown.
     */
    public AutoSelectTimer(NavigatorState navigatorState) {
        super(2000L, 1000L);
        this.$r8$classId = 0;
        this.navigator = navigatorState;
    }
}
