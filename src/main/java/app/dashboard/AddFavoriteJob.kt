package app.dashboard

import android.content.Context
import android.media.MediaPlayer
import android.util.Log
import androidx.lifecycle.viewModelScope
import codec.MediaPlayerReleaser
import com.renlelin.livestb.R
import com.renlelin.livestb.data.entities.Stream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Toggles the favorite status of [stream] through [AddFavoriteToggleJob]
 * and plays a feedback sound for the result.
 *
 * @param viewModel The [PlayerViewModel] holding the favorites state.
 * @param context Used to create the [MediaPlayer] for feedback sounds.
 */
class AddFavoriteJob(
    private val tag: String,
    private val stream: Stream,
    private val viewModel: PlayerViewModel,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The toggle runs in viewModelScope, so cancelling this coroutine ends the wait but not
        // the toggle.
        val result = viewModel.viewModelScope
            .async(block = AddFavoriteToggleJob(viewModel, stream))
            .await()

        // A positive position means the stream was added, -1 means it was removed.
        if (result > 0) {
            // Adding to an empty favorites list returns position 0, which plays no sound here.
            val player = MediaPlayer.create(context, R.raw.favorite)
            // Both channels play at one fifth of full volume.
            player.setVolume(0.2F, 0.2F)
            // The completion listener releases the player once playback ends.
            player.setOnCompletionListener(MediaPlayerReleaser(player, 2))
            try {
                player.start()
            } catch (e: Exception) {
                Log.e("FeedbackUtil", "Releasing media player on addFavorite", e)
                player.release()
            }
        } else if (result == -1) {
            // Same steps as the add branch, with the removal sound.
            val player = MediaPlayer.create(context, R.raw.favorire2)
            player.setVolume(0.2F, 0.2F)
            player.setOnCompletionListener(MediaPlayerReleaser(player, 0))
            try {
                player.start()
            } catch (e: Exception) {
                Log.e("FeedbackUtil", "Releasing media player on removeFavorite", e)
                player.release()
            }
        }
    }
}
