/*
 * Coroutine run for a focused item index. While the channel navigator is visible, it reveals the
 * navigator through reveal$default, stores the index in keyUpCount and plays the stream at that
 * index from the captured streams list. It passes false to playStream, unlike the coroutines here
 * that pass true. When the navigator is not visible it does nothing.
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
import state.ListStateHolder;
import util.Lists;

public final class ShowChannelBrowserCoroutine extends SuspendLambda implements Function2 {
    public final String $TAG;
    public final ListStateHolder $streams;
    public final PlayerViewModel this$0;

    public ShowChannelBrowserCoroutine(PlayerViewModel playerViewModel, String tag, int i, ListStateHolder state, Continuation continuation) {
        super(2, continuation);
        this.this$0 = playerViewModel;
        this.$TAG = tag;
        this.$index = i;
        this.$streams = state;
    }

    /**
     * Index of the focused item. It is used both as the new keyUpCount and as the position read
     * from streams.
     */
    public final int $index;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowChannelBrowserCoroutine showChannelBrowserCoroutine = (ShowChannelBrowserCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showChannelBrowserCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowChannelBrowserCoroutine(this.this$0, this.$TAG, this.$index, this.$streams, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.f0(obj);
        PlayerViewModel playerViewModel = this.this$0;
        if (playerViewModel.channelNavRef.getVisible()) {
            int i = this.$index;
            String message = "[onFocusedItemIndex][" + i + "] Showing channel browser ...";
            // argument checks left over from a log call
            Intrinsics.checkNotNullParameter(this.$TAG, "tag");
            Intrinsics.checkNotNullParameter(message, "message");
            NavigatorState.reveal$default(playerViewModel.channelNavRef, false, false, 3);
            // This is the same counter that SelectCurrentStreamCoroutine uses to index
            // channelsLive.
            playerViewModel.keyUpCount.set(i);
            // The index is not range-checked here, so a value outside the current streams list
            // makes get fail.
            playerViewModel.playStream((Stream) Lists.current(this.$streams).get(i), false);
        }
        return Unit.INSTANCE;
    }
}
