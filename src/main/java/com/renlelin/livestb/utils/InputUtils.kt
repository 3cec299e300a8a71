package com.renlelin.livestb.utils

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

/**
 * The keys that open the navigators, on key press: left, right and the channel keys open the
 * channel row at the bottom; up and down open the favourites column at the right.
 */
object InputUtils {
    private val channelKeys = setOf(Key.DirectionLeft, Key.DirectionRight, Key.ChannelUp, Key.ChannelDown)
    private val favoriteKeys = setOf(Key.DirectionUp, Key.DirectionDown)

    fun isChannelActivationKeys(keyEvent: KeyEvent): Boolean =
        keyEvent.type == KeyEventType.KeyDown && keyEvent.key in channelKeys

    fun isFavoriteActivationKeys(keyEvent: KeyEvent): Boolean =
        keyEvent.type == KeyEventType.KeyDown && keyEvent.key in favoriteKeys
}
