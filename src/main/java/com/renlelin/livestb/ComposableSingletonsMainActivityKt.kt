/*
 * Holds the app's root composable, which passes the current context to Configuration.init and then
 * renders App each time it is composed.
 */
package com.renlelin.livestb

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.renlelin.livestb.utils.Configuration

internal object ComposableSingletonsMainActivityKt {
    val appContent: @Composable () -> Unit = {
        val context = LocalContext.current
        Configuration.init(context)
        App()
    }
}
