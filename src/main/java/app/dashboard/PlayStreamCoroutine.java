/*
 * Coroutine that switches playback to one captured Stream and then announces it. It calls
 * playStream on the view model with true as the second argument, then shows a VideoPlayer toast
 * formatted with the stream's id. StreamSelectHandler variant 0 builds it with the tag
 * AppNavigator. No step is guarded, so an exception from playStream or the toast leaves
 * invokeSuspend.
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
import notifier.Notifier;
import notifier.NotifierExtensions;
import toast.ToastMessage;

public final class PlayStreamCoroutine extends SuspendLambda implements Function2 {
    public final String $TAG;
    public final Stream $stream;
    public final Notifier $toastify;
    public final PlayerViewModel this$0;

    public PlayStreamCoroutine(String tag, PlayerViewModel playerViewModel, Stream stream, Notifier notifier, Continuation continuation) {
        super(2, continuation);
        this.$TAG = tag;
        this.this$0 = playerViewModel;
        this.$stream = stream;
        this.$toastify = notifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call creates a new instance with the same captured values and runs it immediately.
        // The scope argument is ignored and Unit is returned.
        PlayStreamCoroutine playStreamCoroutine = (PlayStreamCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        playStreamCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlayStreamCoroutine(this.$TAG, this.this$0, this.$stream, this.$toastify, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.f0(obj);
        // argument check left over from a log call
        Intrinsics.checkNotNullParameter(this.$TAG, "tag");
        PlayerViewModel playerViewModel = this.this$0;
        Object[] args = new Object[1];
        Stream stream = this.$stream;
        // Playback starts before the toast, so if playStream throws, no toast appears.
        playerViewModel.playStream(stream, true);
        ToastMessage toastMessage = ToastMessage.VideoPlayer;
        args[0] = stream.getId();
        String message = toastMessage.format(args);
        NotifierExtensions.showText(this.$toastify, message, null, 6);
        return Unit.INSTANCE;
    }
}
