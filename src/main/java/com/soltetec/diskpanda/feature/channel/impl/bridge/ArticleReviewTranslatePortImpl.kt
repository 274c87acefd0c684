/*
 * Translates review text with one GET request that carries the target language and the content as
 * URL-encoded query parameters. It also stores the chosen language in
 * MiscAppPreferencesRepository. translateComment returns the trimmed body of any 2xx response.
 * Blank input, any other status or a blank body throws instead, and the connection is disconnected
 * in every case.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import com.soltetec.diskpanda.core.data.settings.repository.MiscAppPreferencesRepository
import com.soltetec.diskpanda.feature.channel.api.bridge.ArticleReviewTranslatePort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import javax.inject.Inject

class ArticleReviewTranslatePortImpl @Inject constructor(
    private val miscAppPreferencesRepository: MiscAppPreferencesRepository,
) : ArticleReviewTranslatePort {
    /**
     * No backing field: each read and write goes straight to the preferences repository.
     */
    override var commentTranslateLang: String
        get() = miscAppPreferencesRepository.commentTranslateLang
        set(value) {
            miscAppPreferencesRepository.commentTranslateLang = value
        }

    override suspend fun translateComment(text: String, targetLang: String): String {
        return withContext(Dispatchers.IO) {
            if (text.isBlank()) throw IllegalArgumentException("empty content")
            if (targetLang.isBlank()) throw IllegalArgumentException("empty lang")
            // Form encoding turns spaces into '+' and reserved characters into percent escapes,
            // e.g. "a b&c" becomes "a+b%26c".
            val content = URLEncoder.encode(text, StandardCharsets.UTF_8.name())
            val lang = URLEncoder.encode(targetLang, StandardCharsets.UTF_8.name())
            val encodedUrl = "https://api.service.example/trans/text?from=auto&to=$lang&content=$content"
            val conn = (URL(encodedUrl).openConnection() as HttpURLConnection).apply {
                connectTimeout = CONNECT_TIMEOUT_MS
                readTimeout = READ_TIMEOUT_MS
                requestMethod = "GET"
                instanceFollowRedirects = true
            }
            try {
                // Reading responseCode sends the request; connect or timeout failures throw here
                // and still pass through the finally block.
                val code = conn.responseCode
                // The range is inclusive, so a 204 passes this check but then throws as an empty
                // response.
                if (code !in HTTP_OK_START..HTTP_OK_END) {
                    throw IllegalStateException("http $code")
                }
                conn.inputStream.bufferedReader(StandardCharsets.UTF_8).use { it.readText().trim() }
                    .ifBlank { throw IllegalStateException("empty response") }
            } finally {
                conn.disconnect()
            }
        }
    }

    private companion object {
        const val HTTP_OK_START = 200
        const val HTTP_OK_END = 299
        const val CONNECT_TIMEOUT_MS = 15_000
        const val READ_TIMEOUT_MS = 15_000
    }
}
