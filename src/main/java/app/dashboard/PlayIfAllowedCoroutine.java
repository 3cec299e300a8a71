/*
 * Coroutine that shows a VideoPlayer toast when the channel navigator reports
 * initiallyAutoSelected. The toast carries the selected stream's id, or the id of the first entry
 * in the captured streams list when there is none. It builds a message naming the selected stream
 * and that flag and checks the tag and message arguments. It never calls playStream. Nothing
 * suspends, so each invocation finishes in one pass.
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
import app.navigation.NavigatorState;
import notifier.Notifier;
import notifier.NotifierExtensions;
import state.ListStateHolder;
import toast.ToastMessage;
import util.Lists;

public final class PlayIfAllowedCoroutine extends SuspendLambda implements Function2 {
    public final String $TAG;
    public final Notifier $notifier;
    public final ListStateHolder $streams;
    public final PlayerViewModel this$0;

    public PlayIfAllowedCoroutine(ListStateHolder state, Notifier notifier, PlayerViewModel playerViewModel, String tag, Continuation continuation) {
        super(2, continuation);
        this.$TAG = tag;
        this.this$0 = playerViewModel;
        this.$notifier = notifier;
        this.$streams = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores the scope and copies the captured streams, notifier, view model and tag
        // into a new instance, which runs at once. invoke then returns Unit.
        PlayIfAllowedCoroutine playIfAllowedCoroutine = (PlayIfAllowedCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        playIfAllowedCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlayIfAllowedCoroutine(this.$streams, this.$notifier, this.this$0, this.$TAG, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.f0(obj);
        PlayerViewModel playerViewModel = this.this$0;
        Stream stream = (Stream) playerViewModel.selectedStreamRef.d();
        // A missing selection puts the text null into the message rather than throwing.
        String name = stream != null ? stream.getName() : null;
        NavigatorState navigatorState = playerViewModel.channelNavRef;
        String message = "We should play " + name + " [" + navigatorState.initiallyAutoSelected + "]";
        // argument checks left over from a log call
        Intrinsics.checkNotNullParameter(this.$TAG, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        if (navigatorState.initiallyAutoSelected) {
            ToastMessage toastMessage = ToastMessage.VideoPlayer;
            Object[] args = new Object[1];
            Stream selected = (Stream) playerViewModel.selectedStreamRef.d();
            String id;
            // fall back to the first stream when nothing is selected
            if (selected == null || (id = selected.getId()) == null) {
                // Also taken when the selected stream's id is null. An empty streams list makes
                // get(0) fail here, and no toast is shown.
                id = ((Stream) Lists.current(this.$streams).get(0)).getId();
            }
            args[0] = id;
            String text = toastMessage.format(args);
            NotifierExtensions.showText(this.$notifier, text, null, 6);
        }
        return Unit.INSTANCE;
    }
}
