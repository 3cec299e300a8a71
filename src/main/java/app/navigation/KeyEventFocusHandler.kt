/*
 * Makes the left and right keys wrap focus around a row of items while the navigator is visible:
 * left on the first item jumps to the last, and right on the last jumps to the first. focusState,
 * the controller and the requester are updated together so all three agree.
 */
package app.navigation

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import focus.FocusController

class KeyEventFocusHandler(
    private val navigator: NavigatorState,
    private val event: KeyEvent,
    private val focusState: MutableIntState,
    private val tag: String,
    private val focusables: List<TabSheetItem>,
    private val controller: FocusController,
    private val actions: List<FocusRequester>
) {
    suspend fun handle() {
        if (navigator.getVisible()) {
            // Any key while visible restarts the navigator's timers, key-up events included.
            navigator.restartTimers()
            val code = event.key
            val action = event.type

            if (code == Key.DirectionLeft) {
                // Only key-down acts, so one press wraps once; for example, with 4 items, left at
                // 0 moves focus to 3.
                if (focusState.intValue == 0 && focusables.isNotEmpty() && action == KeyEventType.KeyDown) {
                    focusState.intValue = focusables.lastIndex
                    controller.focus(focusables.lastIndex)
                    actions[focusables.lastIndex].requestFocus()
                }
            } else if (code == Key.DirectionRight) {
                if (focusState.intValue == focusables.lastIndex && action == KeyEventType.KeyDown) {
                    focusState.intValue = 0
                    controller.focus(0)
                    actions[0].requestFocus()
                }
            }
        }
    }
}
