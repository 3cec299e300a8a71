package com.renlelin.livestb

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LiveAppViewModelTest {
    @get:Rule
    val backend = StubBackendRule()

    private fun countryOf(model: LiveAppViewModel): String {
        val deadline = System.currentTimeMillis() + 5_000
        while (model.country == "XX" && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            org.robolectric.shadows.ShadowLooper.idleMainLooper()
        }
        return model.country
    }

    @Test
    fun countryComesFromTheBackendAndStaysXXWhenItIsDown() {
        assertEquals("TH", countryOf(LiveAppViewModel()))
        StubBackendProcess.stop()
        assertEquals("XX", countryOf(LiveAppViewModel()))
    }
}
