/*
 * Coroutine holding a StreamSelectionHolder. Each time it runs, it asks the holder's view model to
 * update the channel navigator through updateChannelNav$default. It never suspends, and its invoke
 * returns whatever invokeSuspend returns, which is Unit.
 */
package app.dashboard;

import device.HdmiPort;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshOverlayCoroutine extends SuspendLambda implements Function2 {
    public final StreamSelectionHolder owner;

    public RefreshOverlayCoroutine(StreamSelectionHolder streamSelectionHolder, Continuation continuation) {
        super(2, continuation);
        this.owner = streamSelectionHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshOverlayCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshOverlayCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.f0(obj);
        int port = HdmiPort.value;
        // The true flag and the value 2 are passed through unchanged; what they select is decided
        // inside PlayerViewModel.
        PlayerViewModel.updateChannelNav$default(this.owner.viewModel, true, 2);
        return Unit.INSTANCE;
    }
}
