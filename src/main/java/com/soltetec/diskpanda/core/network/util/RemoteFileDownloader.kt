/*
 * Streams an HTTP GET response into a local file on the IO dispatcher and returns how many bytes
 * were written, throwing on any status outside 2xx.
 */
package com.soltetec.diskpanda.core.network.util

import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class RemoteFileDownloader @Inject constructor() {

    suspend fun downloadToFile(
        url: String,
        targetFile: File,
    ): Long = withContext(Dispatchers.IO) {
        // http and https URLs give an HttpURLConnection; other schemes make this cast throw.
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.connectTimeout = CONNECT_TIMEOUT_MS
        connection.readTimeout = READ_TIMEOUT_MS
        connection.requestMethod = "GET"
        try {
            // For example a 404 throws IllegalStateException("download_failed:404") before the
            // target file is created or opened.
            if (connection.responseCode !in HTTP_OK_START..HTTP_OK_END) {
                error("download_failed:${connection.responseCode}")
            }
            // Returns the number of bytes copied
            connection.inputStream.use { input ->
                targetFile.parentFile?.mkdirs()
                // Opening the stream overwrites any existing file; the parent folders are made
                // just before so it can be created.
                targetFile.outputStream().use { output ->
                    input.copyTo(output)
                }
            }
        } finally {
            connection.disconnect()
        }
    }

    private companion object {
        private const val CONNECT_TIMEOUT_MS = 30_000
        private const val READ_TIMEOUT_MS = 120_000
        private const val HTTP_OK_START = 200
        private const val HTTP_OK_END = 299
    }
}
