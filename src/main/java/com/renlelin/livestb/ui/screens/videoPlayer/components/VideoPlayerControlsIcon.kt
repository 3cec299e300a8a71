package com.renlelin.livestb.ui.screens.videoPlayer.components

import android.view.KeyEvent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.renlelin.livestb.ui.theme.liveSTBBorderWidth
import com.renlelin.livestb.utils.liveColor
import kotlinx.coroutines.launch

/**
 * A focusable control button. The centre key fires onShowDown when it is released; held down, it
 * fires onClick once when the hold starts. Every key on it keeps the controls shown.
 */
@Composable
fun VideoPlayerControlsIcon(
    modifier: Modifier = Modifier,
    state: VideoPlayerState,
    isPlaying: Boolean,
    icon: Int,
    contentDescription: String,
    onShowDown: () -> Unit,
    onClick: () -> Unit = {}
) {
    val coroutineScope = rememberCoroutineScope()
    var isFocused by remember { mutableStateOf(false) }
    var isHeld by remember { mutableStateOf(false) }
    Box(
        modifier = modifier
            .size(48.dp)
            .onFocusChanged { isFocused = it.isFocused }
            .onKeyEvent {
                coroutineScope.launch { state.resetTimer() }
                val native = it.nativeKeyEvent
                if (native.keyCode != KeyEvent.KEYCODE_DPAD_CENTER && native.keyCode != KeyEvent.KEYCODE_ENTER) {
                    return@onKeyEvent false
                }
                if (native.action == KeyEvent.ACTION_DOWN && native.repeatCount > 0 && !isHeld) {
                    isHeld = true
                    onClick()
                } else if (native.action == KeyEvent.ACTION_UP) {
                    isHeld = false
                    onShowDown()
                }
                true
            }
            .focusable()
            .background(if (isFocused) Color.White.copy(alpha = 0.3f) else Color.Transparent, CircleShape)
            .border(liveSTBBorderWidth, if (isFocused) liveColor else Color.Transparent, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = icon),
            contentDescription = contentDescription,
            modifier = Modifier.padding(8.dp)
        )
    }
}
