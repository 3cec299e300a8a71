/*
 * Downloads a URL with one shared OkHttp client that has a disk cache. It saves the body as a file
 * in the cache directory and records the URL-to-path mapping in SystemCache. Errors are only
 * logged.
 */
package com.renlelin.livestb.utils

import android.util.Log
import java.io.File
import java.io.IOException
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class HttpUtils {
    companion object {
        // 30 MB disk cache
        private val client =
            OkHttpClient.Builder().cache(Cache(File(AppConstants.Path.cache), 31457280L)).build()
        private val tag = javaClass.simpleName

        fun cache(url: String){
            Log.d(tag, "Loading .. $url")
            val request = Request.Builder()
                .addHeader("User-Agent", "LIVE+//")
                .url(url)
                .get()
                .build()

            val call = client.newCall(request)
            var response: Response? = null
            try {
                response = call.execute()
                if (!response.isSuccessful) throw IOException("Unexpected code $response")
                var containsEtag = false

                var fileName: String? = null

                if (response.headers["ETag"] != null) {
                    containsEtag = true
                    // Stripping the weak prefix and the quotes turns "\"abc\"" or "W/\"abc\"" into
                    // abc, so a changed resource is saved under a new name.
                    fileName = response.headers["ETag"]?.removePrefix("W/")?.replace("\"", "")
                }

                if (!containsEtag) {
                    fileName = url.substring(url.lastIndexOf("/"))
                }

                val filePath = AppConstants.Path.cache + "/$fileName"
                // Canonicalizing resolves any .. segments, so a name such as ../x is rejected
                // before anything is written.
                if (!isInsideCache(File(filePath))) throw IOException("Invalid file name $fileName")
                // An existing file is never rewritten; only the mapping is recorded again.
                if (!File(filePath).exists()) {
                    Log.d(fileName, "Saving file to $filePath")
                    if (response.body != null) {
                        val bytes = response.body?.bytes()
                        bytes?.let {
                            File(filePath).writeBytes(bytes)
                        }

                        SystemCache.put(url, filePath)

                    }
                } else {
                    Log.d(fileName, "File exists, we will skip")
                    SystemCache.put(url, filePath)
                }
            } catch (e: Exception) {
                Log.e(tag, "Error getting image from server", e)
            } finally {
                // Closing in finally releases the connection both after a successful read and
                // after a logged error.
                response?.close()
            }
        }

        /**
         * True only when the file sits directly in the cache directory, not in a subdirectory.
         */
        private fun isInsideCache(file: File): Boolean {
            val base = File(AppConstants.Path.cache).canonicalFile
            val target = file.canonicalFile
            return target.parentFile == base
        }
    }

}
