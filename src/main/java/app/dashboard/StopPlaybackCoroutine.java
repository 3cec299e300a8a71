/*
 * Coroutine that shows the playback controls, then calls seekToDefault on the current player for
 * its current item index and clears the controller's scrubbing mark, which SeekFractionCoroutine
 * sets. The controls are displayed even when no controller exists. Nothing suspends, so the steps
 * run in order within one call.
 */
package app.dashboard;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import media.MediaPlayer2;
import app.player.PlaybackControls;
import app.player.VideoPlayerController;

public final class StopPlaybackCoroutine extends SuspendLambda implements Function2 {
    public final PlayerViewModel this$0;

    public StopPlaybackCoroutine(PlayerViewModel playerViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = playerViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StopPlaybackCoroutine stopPlaybackCoroutine = (StopPlaybackCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        stopPlaybackCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StopPlaybackCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.f0(obj);
        PlayerViewModel playerViewModel = this.this$0;
        ((PlaybackControls) playerViewModel.playbackStateRef.getValue()).display();
        VideoPlayerController videoPlayerController = playerViewModel.currentPlayer;
        // scrubbing is cleared whenever a controller exists, even if its player is null, whereas
        // the seek needs both.
        if (videoPlayerController != null) {
            MediaPlayer2 player = videoPlayerController.player;
            if (player != null) {
                // The item index is read from the player at this moment, and the second argument 4
                // is passed as is.
                player.seekToDefault(player.getCurrentItemIndex(), 4);
            }
            videoPlayerController.scrubbing = false;
        }
        return Unit.INSTANCE;
    }
}
