/*
 * Runs the endless HDMI polling loop on the main dispatcher, so it never returns normally.
 */
package app.hdmi

import android.content.Context
import g0.k1_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun monitorHdmi(context: Context, hdmiConnected: k1_2<Boolean>) = withContext(Dispatchers.Main) {
    pollHdmi(context, hdmiConnected)
}
