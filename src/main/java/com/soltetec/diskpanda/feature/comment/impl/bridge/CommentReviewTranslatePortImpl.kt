/*
 * Exposes the stored comment translation language and translates text with one GET request on the
 * IO dispatcher, returning the trimmed response body as the result. Blank input, a status outside
 * 200–299 or a blank body each throw to the caller.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge

import com.soltetec.diskpanda.core.data.settings.repository.MiscAppPreferencesRepository
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewTranslatePort
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

internal class CommentReviewTranslatePortImpl @Inject constructor(
    private val miscAppPreferencesRepository: MiscAppPreferencesRepository
) : CommentReviewTranslatePort {

    /**
     * Reads and writes go straight to the preferences repository, with no local copy.
     */
    override var commentTranslateLang: String
        get() = miscAppPreferencesRepository.commentTranslateLang
        set(value) {
            miscAppPreferencesRepository.commentTranslateLang = value
        }

    override suspend fun translateComment(text: String, targetLang: String): String {
        return withContext(Dispatchers.IO) {
            // Validation runs inside withContext, so these exceptions surface from the suspend
            // call itself.
            if (text.isBlank()) {
                throw IllegalArgumentException("empty content")
            }
            if (targetLang.isBlank()) {
                throw IllegalArgumentException("empty lang")
            }
            // The language and the text are URL-encoded as UTF-8 so that spaces or '&' in a
            // comment cannot break the query. The source language is left to auto-detection.
            val query = buildString {
                append("https://api.cloudbox.example/trans/text")
                append("?from=auto")
                append("&to=")
                append(URLEncoder.encode(targetLang, Charsets.UTF_8.name()))
                append("&content=")
                append(URLEncoder.encode(text, Charsets.UTF_8.name()))
            }
            val connection = URL(query).openConnection() as HttpURLConnection
            connection.connectTimeout = CONNECT_TIMEOUT_MS
            connection.readTimeout = READ_TIMEOUT_MS
            connection.requestMethod = "GET"
            connection.instanceFollowRedirects = true

            try {
                // Reading responseCode sends the request, with redirects already followed.
                val responseCode = connection.responseCode
                if (responseCode !in HTTP_OK_START..HTTP_OK_END) {
                    throw IllegalStateException("http $responseCode")
                }

                val body = BufferedReader(
                    InputStreamReader(connection.inputStream, Charsets.UTF_8)
                ).use { reader ->
                    reader.readText().trim()
                }
                // A body that is blank after trimming counts as a failure rather than an empty
                // translation.
                if (body.isBlank()) {
                    throw IllegalStateException("empty response")
                }
                body
            } finally {
                // The connection is disconnected in finally, so it is released on success and on
                // every thrown error.
                connection.disconnect()
            }
        }
    }

    private companion object {
        /**
         * Both timeouts are in milliseconds, 15 seconds each.
         */
        const val CONNECT_TIMEOUT_MS = 15_000
        const val READ_TIMEOUT_MS = 15_000
        const val HTTP_OK_START = 200
        const val HTTP_OK_END = 299
    }
}
