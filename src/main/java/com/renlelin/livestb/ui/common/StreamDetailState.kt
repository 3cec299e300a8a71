/*
 * Keeps a details overlay visible for hideSeconds seconds. A main-thread coroutine lowers a state
 * flow by one each second and clears isDisplayed at zero, while resetTimer shows the overlay again
 * and restarts the count.
 */
package com.renlelin.livestb.ui.common

import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

data class StreamDetailState(
    val hideSeconds: Int
) {
    /**
     * Compose state, so any composable that reads it recomposes when the overlay is hidden or
     * shown.
     */
    var isDisplayed by mutableStateOf(true)

    internal val countDownTimer = MutableStateFlow(hideSeconds)

    internal val TAG = this.javaClass.simpleName
    init {
        // Counts down once per second and hides the details when the timer reaches zero
        MainScope().launch {
            // collectLatest drops a pending delay when a new value arrives, so a reset restarts
            // the full wait; with hideSeconds 3, the values 3, 2, 1, 0 hide the overlay after
            // about three seconds.
            countDownTimer.collectLatest {
                Log.d(TAG, "Counting down from ${countDownTimer.value}")
                if (it <= 0) {
                    isDisplayed = false
                } else {
                    delay(1000)
                    countDownTimer.emit(countDownTimer.value - 1)
                }
            }
        }
    }

    suspend fun resetTimer() {
        isDisplayed = true
        countDownTimer.emit(hideSeconds)
    }
}
