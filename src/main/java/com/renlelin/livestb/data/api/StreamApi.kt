/*
 * Two suspending Retrofit GETs, each returning a list of Stream: all channels, and favorites.
 */
package com.renlelin.livestb.data.api

import com.renlelin.livestb.data.entities.Stream
import retrofit2.http.GET

interface StreamApi {
    @GET("api/channels")
    suspend fun getChannels(): List<Stream>

    @GET("api/favorites")
    suspend fun getFavorites(): List<Stream>
}
