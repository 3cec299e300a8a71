/*
 * Coroutine that makes the view model play the channel at position keyUpCount in channelsLive,
 * unless that channel is already the selected stream. An out-of-range keyUpCount is first reset to
 * 0. A null or empty channel list does nothing.
 */
package app.dashboard;

import com.renlelin.livestb.data.entities.Stream;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import state.IntStateHolder;

import java.util.List;

public final class SelectCurrentStreamCoroutine extends SuspendLambda implements Function2 {
    public final PlayerViewModel $viewModel;

    public SelectCurrentStreamCoroutine(PlayerViewModel playerViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = playerViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectCurrentStreamCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectCurrentStreamCoroutine(this.$viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.f0(obj);
        PlayerViewModel playerViewModel = this.$viewModel;
        List channels = (List) playerViewModel.channelsLive.d();
        // Guards the get below, since an empty list has no position 0 to fall back to.
        if (channels != null && !channels.isEmpty()) {
            IntStateHolder keyUpCount = playerViewModel.keyUpCount;
            // reset an index outside the channel list
            if (keyUpCount.get() < 0 || keyUpCount.get() > com.bumptech.glide.d_2.L(channels)) {
                // Example: keyUpCount -1 becomes 0 and the first channel is chosen. The reset is
                // written back, so later readers see 0 as well.
                keyUpCount.set(0);
            }
            Stream stream = (Stream) channels.get(keyUpCount.get());
            // Compared with areEqual, so an equal stream that is already selected is not
            // restarted.
            if (!Intrinsics.areEqual(stream, playerViewModel.selectedStreamRef.d())) {
                playerViewModel.playStream(stream, true);
            }
        }
        return Unit.INSTANCE;
    }
}
