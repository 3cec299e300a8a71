/*
 * Tests HttpUtils.cache, which downloads a URL into StorageConfig.cachePath and records the file's
 * path in SystemCache, or an empty string when the name is refused. The first test caches a stub
 * backend poster and compares it byte for byte with the stub's source file. The second serves ETag
 * headers from a local server to test file naming.
 */
package com.renlelin.livestb.utils

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.renlelin.livestb.StorageConfig
import com.renlelin.livestb.StubBackendRule
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HttpUtilsTest {
    @get:Rule
    val backend = StubBackendRule()

    @Before
    fun cacheFolder() {
        StorageConfig.cachePath = ApplicationProvider.getApplicationContext<Application>().cacheDir.path
    }

    @Test
    fun cachesAPosterAndMapsItsUrlToTheFile() {
        val url = "http://127.0.0.1:8480/posters/ch3.png"
        HttpUtils.cache(url)

        // SystemCache keeps the first path stored for a URL, so an earlier test's cache folder may
        // be the one named here.
        val file = File(SystemCache[url])
        assertEquals("ch3.png", file.name)
        assertArrayEquals(File("stubs/backend/data/posters/ch3.png").readBytes(), file.readBytes())
    }

    @Test
    fun namesTheFileByItsEtagAndRejectsANameThatLeavesTheCacheFolder() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") {
            // Only /weak.png gets a weak tag; every other path, /poster.png included, gets a tag
            // whose name climbs out of the folder.
            it.responseHeaders.set("ETag", if (it.requestURI.path == "/weak.png") "W/\"weak-1\"" else "\"../escaped.png\"")
            it.sendResponseHeaders(200, 3)
            it.responseBody.use { body -> body.write(byteArrayOf(1, 2, 3)) }
        }
        server.start()
        try {
            val url = "http://127.0.0.1:${server.address.port}/poster.png"
            HttpUtils.cache(url)
            // The refused name leaves an empty entry and no file beside the cache folder.
            assertEquals("", SystemCache[url])
            assertFalse(File(File(StorageConfig.cachePath).parentFile, "escaped.png").exists())

            val weak = "http://127.0.0.1:${server.address.port}/weak.png"
            HttpUtils.cache(weak)
            // The W/ prefix and the quotes are stripped: W/"weak-1" gives weak-1.
            assertEquals("weak-1", File(SystemCache[weak]).name)
        } finally {
            server.stop(0)
        }
    }
}
