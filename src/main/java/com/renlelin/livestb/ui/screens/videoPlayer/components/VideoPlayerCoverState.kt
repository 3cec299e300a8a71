/*
 * Holds whether the player cover is shown and hides it after hideSeconds. A main-thread coroutine
 * starts at construction and counts the timer down, and resetTimer shows the cover again and
 * restarts the count.
 */
package com.renlelin.livestb.ui.screens.videoPlayer.components

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class VideoPlayerCoverState(val hideSeconds: Int) {
    var isDisplayed: Boolean by mutableStateOf(true)

    internal val countDownTimer = MutableStateFlow(hideSeconds)

    init {
        // Counts down once per second and hides the cover when zero is reached
        MainScope().launch {
            // collectLatest cancels the pending one-second delay when a new value arrives, so
            // resetTimer restarts the count. Starting from 4, the values 3, 2, 1 and 0 follow a
            // second apart, and the cover then hides.
            countDownTimer.collectLatest { t ->
                when {
                    t <= 0 -> {
                        isDisplayed = false
                    }

                    else -> {
                        delay(1000)
                        countDownTimer.emit(countDownTimer.value - 1)
                    }
                }
            }
        }
    }

    suspend fun resetTimer() {
        isDisplayed = true
        countDownTimer.emit(hideSeconds)
    }
}
