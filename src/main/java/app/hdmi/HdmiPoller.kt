package app.hdmi

import android.content.Context
import g0.k1_2
import kotlinx.coroutines.delay
import java.io.File

suspend fun pollHdmi(context: Context, hdmiConnected: k1_2<Boolean>) {
    delay(5000)
    // Never returns; only cancelling the calling coroutine, checked at each delay, stops this
    // five-second poll.
    while (true) {
        // Without the sysfs node the output is treated as connected
        val connected = if (!File("/sys/class/hdmi/hdmi/attr/hdmi_source").exists()) true
            else File("/sys/class/hdmi/hdmi/attr/hdmi_source").readText().contains("RxSense:  1")
        hdmiConnected.value = connected
        delay(5000)
    }
}
