/*
 * One-argument callback whose variant picks the action. Variants 0 and 1 take a Boolean long-press
 * flag, and any other variant takes a Number fraction. Each path only builds a coroutine object
 * for the captured view model and passes it, with the captured scope, to d_2.R.
 */
package app.dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

public final class PlaybackKeyHandler extends Lambda implements Function1 {
    public final int variant;
    public final CoroutineScope $scope;
    public final PlayerViewModel $viewModel;

    public PlaybackKeyHandler(CoroutineScope coroutineScope, PlayerViewModel playerViewModel, int i) {
        super(1);
        this.variant = i;
        this.$scope = coroutineScope;
        this.$viewModel = playerViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                onLongPress(((Boolean) obj).booleanValue());
                return unit;
            case 1:
                onLongPress(((Boolean) obj).booleanValue());
                return unit;
            // For variant 2 and above the argument is read as a float and forwarded to
            // SeekFractionCoroutine. A Boolean here would fail at the cast.
            default:
                float fraction = ((Number) obj).floatValue();
                com.bumptech.glide.d_2.R(this.$scope, null, 0, new SeekFractionCoroutine(this.$viewModel, fraction, null), 3);
                return unit;
        }
    }

    public final void onLongPress(boolean longPress) {
        switch (this.variant) {
            case 0:
                com.bumptech.glide.d_2.R(this.$scope, null, 0, new ToggleChannelJob(this.$viewModel, null, longPress), 3);
                break;
            // Every variant except 0 lands here, though from invoke only variant 1 does. The flag
            // only feeds the message; RefreshDashboard receives no long-press value.
            default:
                // argument check left over from a log call
                Intrinsics.checkNotNullParameter("Is long press on rewind " + longPress, "message");
                com.bumptech.glide.d_2.R(this.$scope, null, 0, new RefreshDashboard(this.$viewModel, null), 3);
                break;
        }
    }
}
