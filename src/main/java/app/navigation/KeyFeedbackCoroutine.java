/*
 * Coroutine body for one key press. When the navigator is visible, it reports the channel to a
 * callback. When the feedback flag is set, it plays a short sound at low volume. At the end it
 * always sets the flag to true. It never suspends, and create copies the captured values for each
 * launch.
 */
package app.navigation;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;

import com.renlelin.livestb.R;

import app.codec.MediaPlayerListener;

import g0.g3_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class KeyFeedbackCoroutine extends SuspendLambda implements Function2 {
    public final NavigatorState $viewModel;
    public final Function1 $onKeyPlayed;
    public final int $channel;
    public final Context $context;

    public KeyFeedbackCoroutine(NavigatorState $viewModel, Function1 $onKeyPlayed, int $channel, Context $context,
            Continuation completion) {
        super(2, completion);
        this.$viewModel = $viewModel;
        this.$onKeyPlayed = $onKeyPlayed;
        this.$channel = $channel;
        this.$context = $context;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        KeyFeedbackCoroutine keyFeedbackCoroutine = (KeyFeedbackCoroutine) create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        keyFeedbackCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object object, Continuation completion) {
        // Copies all captured values, so each launch has its own instance sharing the same view
        // model.
        return new KeyFeedbackCoroutine($viewModel, $onKeyPlayed, $channel, $context, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.f0(result);
        NavigatorState viewModel = this.$viewModel;
        // The callback fires only while the navigator is visible; the channel is boxed because
        // Function1 takes an Object.
        if (viewModel.getVisible()) {
            Integer value = new Integer($channel);
            $onKeyPlayed.invoke(value);
        }
        g3_2 feedback = viewModel.feedback;
        // Reads the flag before the write at the end. Example: the first run with the flag false
        // plays no sound and then sets it true, so the next run plays the sound.
        if ((Boolean) feedback.getValue()) {
            Context context = this.$context;
            Intrinsics.checkNotNullParameter(context, "context");
            MediaPlayer player = MediaPlayer.create(context, R.raw.key_feedback);
            // 0.2 is applied to both left and right volume, on MediaPlayer's 0.0 to 1.0 scale.
            player.setVolume(0.2F, 0.2F);
            // The listener gets the player it is attached to, with kind 1.
            player.setOnCompletionListener(new MediaPlayerListener(player, 1));
            // If start throws, the error is logged and the player is released here; the coroutine
            // goes on and still sets the flag.
            try {
                player.start();
            } catch (Exception ex) {
                Log.e("FeedbackUtil", "Releasing media player on keyFeedback", ex);
                player.release();
            }
        }
        // Written on every run, whether or not a sound played.
        feedback.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
