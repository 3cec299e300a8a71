/*
 * Checks that observing ConnectionLiveData, leaving, and doing it again quickly leaves one polling
 * thread. It counts threads whose stack has a frame from the class.
 */
package com.renlelin.livestb.utils

import android.app.Application
import androidx.lifecycle.Observer
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConnectionLiveDataTest {
    /**
     * startsWith also catches nested and lambda classes, whose names begin with
     * ConnectionLiveData$.
     */
    private fun pollingThreads() = Thread.getAllStackTraces().keys.filter { thread ->
        thread.stackTrace.any { it.className.startsWith(ConnectionLiveData::class.java.name) }
    }.toSet()

    @Test
    fun aQuickReturnAndLeaveKeepsOnePollingThread() {
        val before = pollingThreads()
        val live = ConnectionLiveData(ApplicationProvider.getApplicationContext<Application>())
        val observer = Observer<Boolean> {}
        // Two activations back to back, each ended before the first polling thread wakes.
        repeat(2) {
            live.observeForever(observer)
            live.removeObserver(observer)
        }
        // By then the first polling thread has woken from its 5 s sleep.
        Thread.sleep(5500)
        // Threads of earlier tests' instances are left out.
        assertEquals(1, (pollingThreads() - before).size)
    }
}
