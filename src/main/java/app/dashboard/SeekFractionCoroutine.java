/*
 * Coroutine that shows the playback controls, then seeks the current player to a fraction of its
 * duration and marks the controller as scrubbing. PlaybackKeyHandler builds it from the float it
 * receives, and StopPlaybackCoroutine sets scrubbing back to false. The controls are displayed
 * even when there is no player to seek.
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

public final class SeekFractionCoroutine extends SuspendLambda implements Function2 {
    public final PlayerViewModel this$0;
    public final float $fraction;

    public SeekFractionCoroutine(PlayerViewModel playerViewModel, float f, Continuation continuation) {
        super(2, continuation);
        this.this$0 = playerViewModel;
        this.$fraction = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SeekFractionCoroutine seekFractionCoroutine = (SeekFractionCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        seekFractionCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SeekFractionCoroutine(this.this$0, this.$fraction, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.f0(obj);
        PlayerViewModel playerViewModel = this.this$0;
        ((PlaybackControls) playerViewModel.playbackStateRef.getValue()).display();
        VideoPlayerController videoPlayerController = playerViewModel.currentPlayer;
        // A null currentPlayer, or a null player inside it, skips the seek and leaves scrubbing
        // unchanged.
        if (videoPlayerController != null) {
            MediaPlayer2 player = videoPlayerController.player;
            // Example: a duration of 1001 with fraction 0.5 gives 500.5, which the cast to long
            // cuts to 500.
            if (player != null) {
                // seek to the given fraction of the duration
                player.seekInCurrentItem(5, (long) (player.getDuration() * this.$fraction));
                // Set only after a seek was actually issued.
                videoPlayerController.scrubbing = true;
            }
        }
        return Unit.INSTANCE;
    }
}
