/*
 * Builds a channel number from digit keys released on a remote. Each accepted key-up appends one
 * digit. A value above 99 is applied at once, and a shorter value restarts the hide timer so the
 * panel waits for more digits.
 */
package app.dashboard

import android.view.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import app.codec.SupportedTypeIds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NumberKeyHandler(
    private val viewModel: StreamSelectionHolder,
    private val keyEvent: androidx.compose.ui.input.key.KeyEvent
) {
	suspend operator fun invoke()
	{
		val viewModel = viewModel.viewModel
		val numpadState = viewModel.numberInputRef
		val action = keyEvent.type
		if (action == KeyEventType.KeyUp && SupportedTypeIds.ids.contains(keyEvent.nativeKeyEvent.keyCode))
		{
			// Digits shift in from the right: pressing 1 then 2 gives 0*10+1=1, then 1*10+2=12.
			numpadState.channelInput.intValue = numpadState.channelInput.intValue * 10 +
					when (keyEvent.nativeKeyEvent.keyCode) {
						KeyEvent.KEYCODE_0 -> 0
						KeyEvent.KEYCODE_1 -> 1
						KeyEvent.KEYCODE_2 -> 2
						KeyEvent.KEYCODE_3 -> 3
						KeyEvent.KEYCODE_4 -> 4
						KeyEvent.KEYCODE_5 -> 5
						KeyEvent.KEYCODE_6 -> 6
						KeyEvent.KEYCODE_7 -> 7
						KeyEvent.KEYCODE_8 -> 8
						KeyEvent.KEYCODE_9 -> 9
						else -> -1
					}
			// Only values above 99 are applied here, so 1,2,3 (123) applies at once, but 0,0,5
			// stays at 5 and waits on the timer.
			if (numpadState.channelInput.intValue > 99) {
				withContext(Dispatchers.Default) {
					numpadState.applyInput()
				}
			} else {
				numpadState.setTimedOut(true)
				val timer = numpadState.hideTimer
				timer.cancel()
				timer.start()
			}
		}
	}
}
