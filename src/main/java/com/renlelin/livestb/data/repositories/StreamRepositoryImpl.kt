/*
 * Holds one shared in-memory copy of the channels and one of the favorites, each loaded from the
 * stream API when a getter finds it empty. Getters return the cached lists themselves, not copies,
 * so a later refetch changes what callers already hold. Favorite edits only touch the local list
 * and need the channels loaded first.
 */
package com.renlelin.livestb.data.repositories

import android.util.Log
import com.renlelin.livestb.data.api.RetrofitClient
import com.renlelin.livestb.data.api.StreamApi
import com.renlelin.livestb.data.entities.Stream

class StreamRepositoryImpl private constructor() : StreamRepository {

    companion object {
        /**
         * Lazy singleton; the private constructor means every caller shares the same caches.
         */
        val instance: StreamRepositoryImpl by lazy { StreamRepositoryImpl() }
    }

    private val streamApi: StreamApi = RetrofitClient.streamApi
    private val _channels: ArrayList<Stream> = ArrayList()
    private val _favorites: ArrayList<Stream> = ArrayList()

    var hdrFeatures: String = ""

    /**
     * Clears before the request, so if the call throws the cache stays empty and the next getter
     * retries.
     */
    suspend fun fetchChannel() {
        _channels.clear()
        Log.d("StreamRepositoryImpl","Getting channels with hdr feature: $hdrFeatures")
        _channels.addAll(streamApi.getChannels())
    }

    suspend fun fetchFavorite() {
        _favorites.clear()
        _favorites.addAll(streamApi.getFavorites())
    }
    
    override suspend fun getChannels(): List<Stream> {
        // An empty list, even one the API returned empty, triggers a new fetch on every call.
        if (_channels.isEmpty()) {
            fetchChannel()
        }
        return _channels
    }

    override suspend fun getChannel(streamId: String): Stream {
        if (_channels.isEmpty()) {
            fetchChannel()
        }
        // Unknown ids fall back to the first channel; first() throws if the fetched list is empty.
        return _channels.firstOrNull { it.id == streamId } ?: _channels.first()
    }

    override suspend fun addFavorite(streamId: String, index: Int?) {
        Log.d("StreamRepositoryImpl","Adding $streamId to favorite[${_favorites.size}]")
        
        val checkFav = _favorites.find { it.id == streamId }
        // Returns without change when the id is not among the loaded channels, as happens before
        // any channel fetch.
        val refStream = _channels.find { it.id == streamId } ?: return
        // Adding an id that is already a favorite toggles it off through removeFavorite.
        if (checkFav == null) {
            if (index == null) {
                _favorites.add(refStream)
            } else {
                // Inserts after the given position: index 0 puts it second; past the end it appends.
                _favorites.add((index + 1).coerceAtMost(_favorites.size), refStream)
            }
            Log.d("StreamRepositoryImpl","Added to favorite[${_favorites.size}] checked exist in favorite = ${checkFav != null}")
        } else removeFavorite(streamId)
    }

    override suspend fun removeFavorite(streamId: String) {
        val checkFav = _favorites.find { it.id == streamId }
        val refStream = _channels.find { it.id == streamId } ?: return
        // Removes by equality with the channel object, not by id.
        if (checkFav != null) _favorites.remove(refStream)
    }

    override suspend fun getFavorites(): List<Stream> {
        if (_favorites.isEmpty()) {
            fetchFavorite()
        }
        return _favorites
    }

    override suspend fun getFavorite(streamId: String): Stream? {
        if (_favorites.isEmpty()) {
            fetchFavorite()
        }
        return _favorites.firstOrNull { it.id == streamId }
    }

}
