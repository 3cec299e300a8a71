/*
 * Defines suspending operations on channels and favorites: listing them, looking one up by id, and
 * adding or removing a favorite at an optional position.
 */
package com.renlelin.livestb.data.repositories

import com.renlelin.livestb.data.entities.Stream

interface StreamRepository {
    suspend fun getChannels(): List<Stream>
    suspend fun getChannel(streamId: String): Stream
    suspend fun addFavorite(streamId: String, index: Int?)
    suspend fun removeFavorite(streamId: String)
    suspend fun getFavorites(): List<Stream>
    suspend fun getFavorite(streamId: String): Stream?
}
