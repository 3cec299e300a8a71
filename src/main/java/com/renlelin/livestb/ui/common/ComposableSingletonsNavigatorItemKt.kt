/*
 * Holds one shared composable lambda that draws an empty spacer, so every access reuses the same
 * instance instead of creating a new lambda.
 */
package com.renlelin.livestb.ui.common

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsNavigatorItemKt {
  internal val emptySpacer: @Composable () -> Unit = @Composable {
    // Zero height and width keep it from taking any layout space.
    Spacer(modifier = Modifier.height(0.dp).width(0.dp))
  }
}
