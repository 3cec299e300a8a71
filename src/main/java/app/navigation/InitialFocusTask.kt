/*
 * Gives initial focus to the item at index, but only while the navigator is visible and items is
 * non-empty.
 */
package app.navigation

import android.util.Log
import androidx.compose.ui.focus.FocusRequester
import focus.FocusController

class InitialFocusTask(
    private val navigator: NavigatorState,
    private val items: List<TabSheetItem>,
    private val actions: List<FocusRequester>,
    private val index: Int,
    private val controller: FocusController
) {
    suspend fun run() {
        if (!navigator.getVisible()) return
        if (items.isEmpty()) return

        // Tries a direct request first; any exception falls through to the retry that goes through
        // the controller.
        try {
            actions[index].requestFocus()
            return
        } catch (_: Exception) {
        }

        // A second failure is logged and swallowed, so no exception reaches the caller.
        try {
            controller.focus(index)
            actions[index].requestFocus()
            return
        } catch (e: Exception) {
            Log.e("Navigator", "Unable to focus after on initial item")
            return
        }
    }
}
