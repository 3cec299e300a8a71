/*
 * Provides one composable list-item lambda that adds empty space below a TV lazy list, scaled to
 * the current screen height.
 */
package com.renlelin.livestb.ui.screens.videos

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.tv.foundation.lazy.list.TvLazyListItemScope

object ComposableSingletons {
  // Bottom spacer sized to 19% of the screen height
  val bottomSpacer: @Composable
      /**
       * For example, a screenHeightDp of 540 gives 540 × 0.19 = 102.6dp; the empty Spacer takes up
       * only that padding.
       */
      TvLazyListItemScope.() -> Unit = @Composable { val height = LocalConfiguration.current.screenHeightDp.dp
      Spacer(Modifier.padding(bottom = height.times(0.19f))) }
  
}
