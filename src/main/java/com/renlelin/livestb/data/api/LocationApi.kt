/*
 * Suspending Retrofit endpoint that returns one Location, created by RetrofitClient.
 */
package com.renlelin.livestb.data.api

import com.renlelin.livestb.data.entities.Location
import retrofit2.http.GET

interface LocationApi {
    @GET("api/location")
    suspend fun getLocation(): Location
}
