/*
 * Focuses index 0 in the controller, then requests focus on the first requester; an empty items
 * list throws.
 */
package app.navigation

import androidx.compose.ui.focus.FocusRequester
import focus.FocusController

class FirstItemRunner(
    private val controller: FocusController,
    private val items: List<FocusRequester>
) {
    suspend fun run() {
        controller.focus(0)
        items[0].requestFocus()
    }
}
