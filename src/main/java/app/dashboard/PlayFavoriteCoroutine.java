/*
 * Coroutine that plays the favourite at a given index once favourite playback has been armed. Each
 * run restarts the favourites navigator's timers. Only if shouldPlayFavorite is already true and
 * autoplay was requested does it play the stream at index from the streams list and toast its id.
 * It ends by setting shouldPlayFavorite to true, so a first run with the flag false only arms
 * later runs.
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
import state.StateHolder;
import toast.ToastMessage;

import java.util.List;

public final class PlayFavoriteCoroutine extends SuspendLambda implements Function2 {
    public final boolean $autoplay;
    public final String $tag;
    public final int $index;
    public final Notifier $toastify;
    public final PlayerViewModel $viewModel;
    public final ListStateHolder streams;

    public PlayFavoriteCoroutine(PlayerViewModel playerViewModel, boolean autoplay, String tag, int index, Notifier notifier, ListStateHolder listStateHolder, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = playerViewModel;
        this.$autoplay = autoplay;
        this.$tag = tag;
        this.$index = index;
        this.$toastify = notifier;
        this.streams = listStateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlayFavoriteCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PlayFavoriteCoroutine(this.$viewModel, this.$autoplay, this.$tag, this.$index, this.$toastify, this.streams, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.f0(obj);
        PlayerViewModel playerViewModel = this.$viewModel;
        playerViewModel.favNavRef.restartTimers();
        StateHolder shouldPlayFavorite = playerViewModel.shouldPlayFavorite;
        // Read before the flag is set at the end, so it reflects earlier runs only.
        boolean playFavorite = (Boolean) shouldPlayFavorite.getValue();
        Unit unit = Unit.INSTANCE;
        if (playFavorite && this.$autoplay) {
            androidx.lifecycle.b0_2 selectedStreamRef = playerViewModel.selectedStreamRef;
            Stream stream = (Stream) selectedStreamRef.d();
            String message = "Current Playing stream -> " + (stream != null ? stream.getName() : null);
            // argument checks left over from log calls
            Intrinsics.checkNotNullParameter(this.$tag, "tag");
            Intrinsics.checkNotNullParameter(message, "message");
            Stream current = (Stream) selectedStreamRef.d();
            ListStateHolder streams = this.streams;
            int i = this.$index;
            // The bound on index is checked only when a stream is already selected. With nothing
            // selected, index goes straight to get, and an out-of-range value makes that call
            // fail.
            if (current != null) {
                List favorites = (List) streams.getValue();
                Intrinsics.checkNotNullExpressionValue(favorites, "access$AppNavigator$lambda$1(...)");
                Intrinsics.checkNotNullParameter("Finding correct index with selecting=" + i + ", lastindex=" + com.bumptech.glide.d_2.L(favorites), "message");
                List favoritesAgain = (List) streams.getValue();
                Intrinsics.checkNotNullExpressionValue(favoritesAgain, "access$AppNavigator$lambda$1(...)");
                // Returning here skips the final setValue, so shouldPlayFavorite keeps its old
                // value. For example, index 5 on a list for which L returns 4 plays nothing.
                if (i > com.bumptech.glide.d_2.L(favoritesAgain)) {
                    return unit;
                }
            }
            Intrinsics.checkNotNullParameter("Playing favorite with index " + i, "message");
            playerViewModel.playStream((Stream) ((List) streams.getValue()).get(i), true);
            // The toast id is read again from streams at the same index after playStream returns.
            String text = ToastMessage.VideoPlayer.format(((Stream) ((List) streams.getValue()).get(i)).getId());
            NotifierExtensions.showText(this.$toastify, text, null, 6);
        }
        // Also reached when the flag or autoplay was false. For example, flag false with autoplay
        // true plays nothing and turns the flag true.
        shouldPlayFavorite.setValue(Boolean.TRUE);
        return unit;
    }
}
