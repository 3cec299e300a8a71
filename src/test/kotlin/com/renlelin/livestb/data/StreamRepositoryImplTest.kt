/*
 * Tests the shared StreamRepositoryImpl.instance against the stub backend's default
 * favorites.json, which lists ch2 and ch4. Each test first refetches channels and favourites in
 * load() and expects that starting list.
 */
package com.renlelin.livestb.data

import com.renlelin.livestb.StubBackendRule
import com.renlelin.livestb.data.repositories.StreamRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StreamRepositoryImplTest {
    @get:Rule
    val backend = StubBackendRule()

    private val repository = StreamRepositoryImpl.instance

    @Before
    fun load() = runBlocking {
        repository.fetchChannel()
        repository.fetchFavorite()
    }

    private fun favoriteIds() = runBlocking { repository.getFavorites().map { it.id } }

    @Test
    fun loadsChannelsAndFavoritesFromTheBackend() = runBlocking {
        val channels = repository.getChannels()
        assertEquals(listOf("ch1", "ch2", "ch3", "ch4", "ch5", "ch6", "ch7", "ch8"), channels.map { it.id })
        assertEquals("News 24", channels[0].name)
        assertEquals("http://127.0.0.1:8480/streams/live.m3u8", channels[0].uri)
        // The licence URL of channels[2], ch3, comes out as the stub's /license address.
        assertEquals("http://127.0.0.1:8480/license", channels[2].getDrmLicenseUrl())
        assertEquals(listOf("ch2", "ch4"), favoriteIds())
        assertEquals("ch5", repository.getChannel("ch5").id)
        // ch1 is a channel but not a favourite, so getFavorite gives null where getChannel gives
        // the entry.
        assertNull(repository.getFavorite("ch1"))
    }

    @Test
    fun addInsertsAfterTheIndexOrAppends() = runBlocking {
        // Index 0 means after ch2: [ch2, ch4] becomes [ch2, ch6, ch4]. A null index appends.
        repository.addFavorite("ch6", 0)
        assertEquals(listOf("ch2", "ch6", "ch4"), favoriteIds())
        repository.addFavorite("ch1", null)
        assertEquals(listOf("ch2", "ch6", "ch4", "ch1"), favoriteIds())
    }

    @Test
    fun addOfAnExistingFavoriteRemovesItAndUnknownIdsAreIgnored() = runBlocking {
        // Adding ch4, already present, takes it out whatever the index: [ch2, ch4] becomes [ch2].
        repository.addFavorite("ch4", 0)
        assertEquals(listOf("ch2"), favoriteIds())
        repository.addFavorite("nope", null)
        repository.removeFavorite("nope")
        assertEquals(listOf("ch2"), favoriteIds())
    }
}
