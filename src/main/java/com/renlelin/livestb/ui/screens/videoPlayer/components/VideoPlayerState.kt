/*
 * Shows player controls while a seconds counter in a state flow is positive. A coroutine started
 * at construction lowers the counter once per second and hides the controls at zero. resetTimer
 * and showControls only emit a new count; collectLatest then cancels the pending one-second wait,
 * so the countdown restarts from that count.
 */
package com.renlelin.livestb.ui.screens.videoPlayer.components

import android.util.Log
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class VideoPlayerState(val hideSeconds: Int, val showOnStart: Boolean = false) {
    internal val Tag: String = this.javaClass.simpleName
    var isDisplayed by mutableStateOf(showOnStart)
    internal val countDownTimer = MutableStateFlow(if (showOnStart) hideSeconds else 0)


    init {

        // Ticks the timer down once per second and hides the controls when it reaches zero.
        MainScope().launch {
            // With hideSeconds 2 the values run 2, 1, 0, so the controls stay up about two
            // seconds. A state flow ignores an emit equal to its current value, so that emit does
            // not restart the countdown.
            countDownTimer.collectLatest { secondsLeft ->
                Log.d(Tag, "Counting down to ${countDownTimer.value} & display=> $isDisplayed")
                if (secondsLeft <= 0) {
                    isDisplayed = false
                    return@collectLatest
                }

                isDisplayed = true
                delay(1000)
                countDownTimer.emit(countDownTimer.value - 1)
            }
        }
    }

    suspend fun resetTimer() {
        isDisplayed = true
        countDownTimer.emit(hideSeconds)
    }

    suspend fun showControls(seconds: Int = hideSeconds) {
        countDownTimer.emit(seconds)
    }
}
