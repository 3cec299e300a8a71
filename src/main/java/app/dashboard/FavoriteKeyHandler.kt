/*
 * Handles an up or down key on the favorites list. It moves the selected stream one place within
 * favoritesLive and keeps the new index in keyDownCount. It sets shouldPlayFavorite only when the
 * move starts from a stream found in that list. Feedback on favNav is switched off first, and the
 * navigator is revealed at the end.
 */
package app.dashboard

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key

class FavoriteKeyHandler(
    private val viewModel: StreamSelectionHolder,
    private val keyEvent: KeyEvent
) {
    suspend operator fun invoke()
    {
        val self = viewModel.viewModel
        self.reporter.loadAll()
        val key = keyEvent.key
        // Every key other than DirectionDown counts as a move up.
        val isDown = key == Key.DirectionDown
        self.favNavRef.setFeedback(false)
        self.shouldPlayFavorite.value = false
        self.favoritesLive.value?.let  {
            val stream  = self.selectedStreamRef
            val channelIndex = it.indexOf(stream.value)
            val state = self.keyDownCount
            var validated = false
            // Moves stop at both ends: with three favorites, Down from index 2 stays at 2 and Up
            // from 0 stays at 0. If the selected stream is not in the list, indexOf gives -1, the
            // index resets to 0 and shouldPlayFavorite stays false.
            channelIndex.let { ch ->
                validated = if (ch > -1 && ch <= it.lastIndex) {
                    if (isDown) {
                        if (ch != it.lastIndex) {
                            //down
                            state.intValue = ch + 1
                        } else {
                            //bound keep
                            state.intValue = it.lastIndex
                        }
                    } else {
                        if (ch != 0) {
                            state.intValue = ch - 1
                        } else {
                            state.intValue = 0
                        }
                    }
                    true
                } else {
                    state.intValue = 0
                    false
                }
                self.shouldPlayFavorite.value = validated
            }
            if (self.shouldPlayFavorite.value) {
                // The favorite is written straight into selectedStream, not routed through
                // playStream.
                stream.value = it[state.intValue]
            }
        }
        self.favNavRef.reveal()
    }

}
