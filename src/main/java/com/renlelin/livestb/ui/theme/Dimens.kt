package com.renlelin.livestb.ui.theme

import androidx.compose.ui.unit.Dp

/**
 * The focus border width under the name the avatar uses (a file of its own: the two getters share
 * a JVM name).
 */
val LiveSTBBorderWidth: Dp = liveSTBBorderWidth
