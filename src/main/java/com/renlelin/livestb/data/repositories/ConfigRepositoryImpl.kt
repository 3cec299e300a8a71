package com.renlelin.livestb.data.repositories

import android.util.Log
import com.renlelin.livestb.data.api.LocationApi
import com.renlelin.livestb.data.api.RetrofitClient
import com.renlelin.livestb.data.entities.Location
import kotlinx.coroutines.CancellationException

class ConfigRepositoryImpl : ConfigRepository {

    private val locationApi: LocationApi = RetrofitClient.locationApi

    override suspend fun getCountry(): String {
        // Any exception from the location request but a cancellation is logged and "XX" returned
        // instead, so callers always get a string.
        val location: Location = try {
            locationApi.getLocation()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("ConfigRepositoryImpl", "Error while loading location", e)
            return "XX"
        }
        Log.d("ConfigRepositoryImpl", "Loaded $location")
        return location.co
    }
}
