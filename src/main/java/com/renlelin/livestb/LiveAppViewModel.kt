/*
 * Keeps per-session values: country, version, session start time and active time. On construction
 * it launches a coroutine that loads the country from the config repository and restarts the
 * session clock. updateSessionTime measures active time from that start. Until the coroutine
 * finishes, country returns the default.
 */
package com.renlelin.livestb

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renlelin.livestb.data.repositories.ConfigRepositoryImpl
import com.renlelin.livestb.utils.Base62Utils
import kotlinx.coroutines.launch

class LiveAppViewModel : ViewModel() {
    private val configRepository: ConfigRepositoryImpl = ConfigRepositoryImpl()

    private var _country = "XX"
    private var _version = "0.0.1"
    /**
     * Times are whole seconds since the epoch, so the millisecond clock is divided by 1000.
     */
    private var _sessionStartTime: Long = System.currentTimeMillis() / 1000
    private var _sessionNumber: Int = 0
    private var _activeTime: Long = 0

    val country: String
        get() {
            return _country
        }

    init {
        viewModelScope.launch {
            _country = configRepository.getCountry()
            _version = "1.0.0"
            _sessionStartTime = System.currentTimeMillis() / 1000
            _activeTime = 0
            println("Encoded value: ${_sessionStartTime} --> ${Base62Utils.encode(_sessionStartTime)}")
        }
    }

    fun updateSessionTime() {
        // Elapsed seconds since the session start. For example, a start of 1000 and a current time
        // of 1090 gives 90.
        _activeTime = (System.currentTimeMillis() / 1000) - _sessionStartTime
    }

}
