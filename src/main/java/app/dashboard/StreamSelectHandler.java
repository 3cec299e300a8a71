/*
 * One-argument callback that receives a selected Stream. If the view model does not report the
 * stream's id as the current stream, it builds a play coroutine tagged AppNavigator and passes it,
 * with the captured scope, to d_2.R. Variant 0 uses PlayStreamCoroutine; any other variant uses
 * PlayStreamSafeCoroutine, which catches exceptions.
 */
package app.dashboard;

import com.renlelin.livestb.data.entities.Stream;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import notifier.Notifier;

public final class StreamSelectHandler extends Lambda implements Function1 {
    public final int variant;
    public final CoroutineScope $scope;
    public final Notifier $toastify;
    public final PlayerViewModel $viewModel;

    public StreamSelectHandler(PlayerViewModel playerViewModel, CoroutineScope coroutineScope, Notifier notifier, int i) {
        super(1);
        this.variant = i;
        this.$viewModel = playerViewModel;
        this.$scope = coroutineScope;
        this.$toastify = notifier;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches forward to onStreamSelected, where the variant is checked again to choose
        // the coroutine.
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                onStreamSelected((Stream) obj);
                return unit;
            default:
                onStreamSelected((Stream) obj);
                return unit;
        }
    }

    public final void onStreamSelected(Stream stream) {
        switch (this.variant) {
            case 0:
                // A null stream fails this check with an exception before any coroutine is built.
                Intrinsics.checkNotNullParameter(stream, "it");
                // Choosing the stream that is already current does nothing, so repeated selection
                // does not restart it.
                if (!this.$viewModel.isCurrentStream(stream.getId())) {
                    com.bumptech.glide.d_2.R(this.$scope, null, 0, new PlayStreamCoroutine("AppNavigator", this.$viewModel, stream, this.$toastify, null), 3);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(stream, "it");
                if (!this.$viewModel.isCurrentStream(stream.getId())) {
                    com.bumptech.glide.d_2.R(this.$scope, null, 0, new PlayStreamSafeCoroutine("AppNavigator", this.$viewModel, stream, this.$toastify, null), 3);
                }
                break;
        }
    }
}
