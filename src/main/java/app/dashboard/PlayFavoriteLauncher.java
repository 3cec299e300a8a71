/*
 * Two-argument callback that turns an (index, autoplay) pair into a PlayFavoriteCoroutine tagged
 * AppNavigator. It hands that coroutine, together with the captured coroutine scope, to d_2.R,
 * does no playing itself and always returns Unit.
 */
package app.dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import notifier.Notifier;
import state.ListStateHolder;
import state.MutableListStateHolder;

public final class PlayFavoriteLauncher extends Lambda implements Function2 {
    public final CoroutineScope $coroutineScope;
    public final Notifier $toastify;
    public final PlayerViewModel $viewModel;
    public final ListStateHolder streams;

    public PlayFavoriteLauncher(CoroutineScope coroutineScope, PlayerViewModel playerViewModel, Notifier notifier, MutableListStateHolder mutableListStateHolder) {
        super(2);
        this.$coroutineScope = coroutineScope;
        this.$viewModel = playerViewModel;
        this.$toastify = notifier;
        this.streams = mutableListStateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Number and the second a Boolean; anything else fails at
        // these casts before any coroutine is built. A fractional number is truncated by intValue.
        int index = ((Number) obj).intValue();
        boolean autoplay = ((Boolean) obj2).booleanValue();
        PlayFavoriteCoroutine playFavoriteCoroutine = new PlayFavoriteCoroutine(this.$viewModel, autoplay, "AppNavigator", index, this.$toastify, this.streams, null);
        com.bumptech.glide.d_2.R(this.$coroutineScope, null, 0, playFavoriteCoroutine, 3);
        return Unit.INSTANCE;
    }
}
