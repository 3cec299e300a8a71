/*
 * Holds four per-side Dp insets, one value for each edge.
 */
package com.renlelin.livestb.utils

import androidx.compose.ui.unit.Dp

data class Padding (
    val start: Dp,
    val top: Dp,
    val end: Dp,
    val bottom: Dp,
)
