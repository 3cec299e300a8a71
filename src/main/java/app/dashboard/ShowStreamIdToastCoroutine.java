/*
 * Coroutine that shows a VideoPlayer toast for the stream id the view model has selected, falling
 * back to the first entry of the captured streams list. It performs no playback and has no
 * condition. PlayIfAllowedCoroutine runs the same lookup, but only when initiallyAutoSelected is
 * set. Nothing suspends, so a single invokeSuspend completes it.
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
import state.ListStateHolder;
import toast.ToastMessage;
import util.Lists;

public final class ShowStreamIdToastCoroutine extends SuspendLambda implements Function2 {
    public final String $TAG;
    public final Notifier $notifier;
    public final ListStateHolder $streams;
    public final PlayerViewModel this$0;

    public ShowStreamIdToastCoroutine(ListStateHolder state, Notifier notifier, PlayerViewModel playerViewModel, String tag, Continuation continuation) {
        super(2, continuation);
        this.$TAG = tag;
        this.$notifier = notifier;
        this.this$0 = playerViewModel;
        this.$streams = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores the scope and builds a new instance from the captured values. That
        // instance runs at once, and Unit is returned.
        ShowStreamIdToastCoroutine showStreamIdToastCoroutine = (ShowStreamIdToastCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showStreamIdToastCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowStreamIdToastCoroutine(this.$streams, this.$notifier, this.this$0, this.$TAG, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.f0(obj);
        // argument check left over from a log call
        Intrinsics.checkNotNullParameter(this.$TAG, "tag");
        ToastMessage toastMessage = ToastMessage.VideoPlayer;
        Object[] args = new Object[1];
        Stream stream = (Stream) this.this$0.selectedStreamRef.d();
        String id;
        // fall back to the first stream when nothing is selected
        if (stream == null || (id = stream.getId()) == null) {
            // Also taken when the selected stream has a null id. With an empty streams list,
            // get(0) fails and no toast is shown.
            id = ((Stream) Lists.current(this.$streams).get(0)).getId();
        }
        args[0] = id;
        String message = toastMessage.format(args);
        // The trailing null and 6 are passed to showText unchanged.
        NotifierExtensions.showText(this.$notifier, message, null, 6);
        return Unit.INSTANCE;
    }
}
