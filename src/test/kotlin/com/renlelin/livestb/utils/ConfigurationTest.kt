package com.renlelin.livestb.utils

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.renlelin.livestb.data.DeviceDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigurationTest {
    @Test
    fun savedValuesAreKeptInTheDeviceDataStore() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        Configuration.init(context)
        Configuration.save("KEY_ACTIVE_CHANNEL", "ch5")
        Configuration.save("KEY_CURSOR_CHANNEL", "3")
        Configuration.save("KEY_UNKNOWN", "x")

        val store = DeviceDataStore(context)
        assertEquals("ch5", store.getActiveChannel.first())
        assertEquals("3", store.getCursorChannel.first())
        assertEquals("ch5", Configuration.load("KEY_ACTIVE_CHANNEL"))
        assertEquals("", Configuration.load("KEY_UNKNOWN"))
    }
}
