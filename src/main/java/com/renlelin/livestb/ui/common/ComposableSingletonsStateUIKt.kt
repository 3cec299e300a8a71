/*
 * Holds one shared composable lambda that shows the fixed text "Go to settings".
 */
package com.renlelin.livestb.ui.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.tv.material3.Text

object ComposableSingletonsStateUIKt {
  /**
   * The RowScope receiver means it can only be invoked inside a row-scoped content slot.
   */
  internal val goToSettingsLabel: @Composable RowScope.() -> Unit = @Composable {
    Text(text = "Go to settings")
  }
}
