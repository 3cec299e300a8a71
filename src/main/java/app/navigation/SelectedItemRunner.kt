/*
 * Focuses the last item, the controller first and then its requester; actions is indexed by
 * items.lastIndex, so it needs at least as many entries as items.
 */
package app.navigation

import androidx.compose.ui.focus.FocusRequester
import focus.FocusController

class SelectedItemRunner(
    private val controller: FocusController,
    private val items: List<TabSheetItem>,
    private val actions: List<FocusRequester>
) {
    suspend fun run() {
        controller.focus(items.lastIndex)
        actions[items.lastIndex].requestFocus()
    }
}
