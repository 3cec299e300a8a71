/*
 * Gives a composable one NavigatorState kept across recompositions, defaulting to four seconds.
 */
package com.renlelin.livestb.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun rememberNavigatorState(
    hideSeconds: Int = 4
) = remember {
    NavigatorState(hideSeconds)
}
