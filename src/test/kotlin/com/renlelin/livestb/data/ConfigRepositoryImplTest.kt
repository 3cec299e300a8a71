/*
 * Checks that getCountry reads TH from the running stub backend and falls back to XX once the
 * backend is stopped, using a new repository for each call.
 */
package com.renlelin.livestb.data

import com.renlelin.livestb.StubBackendProcess
import com.renlelin.livestb.StubBackendRule
import com.renlelin.livestb.data.repositories.ConfigRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigRepositoryImplTest {
    @get:Rule
    val backend = StubBackendRule()

    @Test
    fun countryComesFromTheBackendOrIsXX() = runBlocking {
        assertEquals("TH", ConfigRepositoryImpl().getCountry())
        // Later tests get the backend back through their own StubBackendRule.
        StubBackendProcess.stop()
        assertEquals("XX", ConfigRepositoryImpl().getCountry())
    }
}
