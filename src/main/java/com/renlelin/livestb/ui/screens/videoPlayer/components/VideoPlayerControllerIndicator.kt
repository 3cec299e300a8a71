package com.renlelin.livestb.ui.screens.videoPlayer.components

import android.view.KeyEvent
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.renlelin.livestb.utils.liveColor
import kotlinx.coroutines.launch

/**
 * The seek bar. The centre key on it starts choosing a position, left and right move it by 5 %,
 * and the centre key again seeks there.
 */
@Composable
fun RowScope.VideoPlayerControllerIndicator(
    contentProgress: Float,
    onSeek: (Float) -> Unit,
    state: VideoPlayerState
) {
    val coroutineScope = rememberCoroutineScope()
    val progress = if (contentProgress.isFinite()) contentProgress.coerceIn(0f, 1f) else 0f
    var isFocused by remember { mutableStateOf(false) }
    var isChoosing by remember { mutableStateOf(false) }
    var chosen by remember { mutableFloatStateOf(0f) }
    val shown = if (isChoosing) chosen else progress
    Canvas(
        modifier = Modifier
            .weight(1f)
            .height(16.dp)
            .semantics { progressBarRangeInfo = ProgressBarRangeInfo(shown, 0f..1f) }
            .onFocusChanged {
                isFocused = it.isFocused
                if (!it.isFocused) isChoosing = false
            }
            .onKeyEvent {
                coroutineScope.launch { state.resetTimer() }
                if (it.nativeKeyEvent.action != KeyEvent.ACTION_UP) return@onKeyEvent isChoosing
                when (it.nativeKeyEvent.keyCode) {
                    KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                        if (isChoosing) onSeek(chosen) else chosen = progress
                        isChoosing = !isChoosing
                        true
                    }
                    KeyEvent.KEYCODE_DPAD_LEFT -> isChoosing.also { if (it) chosen = (chosen - 0.05f).coerceAtLeast(0f) }
                    KeyEvent.KEYCODE_DPAD_RIGHT -> isChoosing.also { if (it) chosen = (chosen + 0.05f).coerceAtMost(1f) }
                    else -> false
                }
            }
            .focusable()
    ) {
        val y = size.height / 2
        val stroke = if (isFocused) 6.dp.toPx() else 3.dp.toPx()
        drawLine(Color.White.copy(alpha = 0.4f), Offset(0f, y), Offset(size.width, y), stroke, StrokeCap.Round)
        drawLine(if (isChoosing) liveColor else Color.White, Offset(0f, y), Offset(size.width * shown, y), stroke, StrokeCap.Round)
    }
}
