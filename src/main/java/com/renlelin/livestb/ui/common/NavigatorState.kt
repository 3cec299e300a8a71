/*
 * Holds Compose-backed visibility for a navigator overlay. show() sets it visible and starts a
 * timer that clears it after hideSeconds.
 */
package com.renlelin.livestb.ui.common

import android.os.CountDownTimer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class NavigatorState(
    val hideSeconds: Int,
    val showOnStart: Boolean = false
) {

    private var isDisplayedState: MutableState<Boolean> = mutableStateOf(showOnStart)

    var isDisplayed: Boolean
        get() = isDisplayedState.value
        set(value) {
            isDisplayedState.value = value
        }

    /**
     * The duration is hideSeconds in milliseconds, so 4 gives 4000 ms. The per-second ticks do
     * nothing, and only onFinish acts.
     */
    private val countDownTimer = object : CountDownTimer(hideSeconds * 1000L, 1000) {
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            isDisplayed = false
        }
    }

    fun show() {
        isDisplayed = true
        countDownTimer.start()
    }

    fun hide() {
        isDisplayed = false
    }
}
