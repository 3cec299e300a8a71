/*
 * Bundles two Compose modifiers, one labelled parent and one child.
 */
package com.renlelin.livestb.utils

import androidx.compose.ui.Modifier

data class FocusRequesterModifiers(
    val parentModifier: Modifier,
    val childModifier: Modifier
)
