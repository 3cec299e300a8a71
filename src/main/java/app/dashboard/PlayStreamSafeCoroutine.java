/*
 * Coroutine with the same steps as PlayStreamCoroutine: it plays the captured stream with true and
 * then toasts its id. The steps are wrapped so that any Exception is printed and swallowed, and
 * the body still returns Unit. StreamSelectHandler uses it for every variant other than 0.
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

public final class PlayStreamSafeCoroutine extends SuspendLambda implements Function2 {
    public final String $tag;
    public final PlayerViewModel $viewModel;
    public final Stream stream;
    public final Notifier toastify;

    public PlayStreamSafeCoroutine(String tag, PlayerViewModel playerViewModel, Stream stream, Notifier notifier, Continuation continuation) {
        super(2, continuation);
        this.$tag = tag;
        this.$viewModel = playerViewModel;
        this.stream = stream;
        this.toastify = notifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PlayStreamSafeCoroutine playStreamSafeCoroutine = (PlayStreamSafeCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        playStreamSafeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlayStreamSafeCoroutine(this.$tag, this.$viewModel, this.stream, this.toastify, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Stream stream = this.stream;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.f0(obj);
        // One try covers the tag check, playStream and the toast. A failure in playStream skips
        // the toast, while a failure in the toast leaves playback already started.
        try {
            // argument check left over from a log call
            Intrinsics.checkNotNullParameter(this.$tag, "tag");
            this.$viewModel.playStream(stream, true);
            NotifierExtensions.showText(this.toastify, ToastMessage.VideoPlayer.format(stream.getId()), null, 6);
        } catch (Exception e) {
            // Only Exception is caught, so an Error still escapes. The stack trace goes to
            // standard error, and nothing else reports the failure.
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
