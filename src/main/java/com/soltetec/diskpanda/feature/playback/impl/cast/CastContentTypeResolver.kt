/*
 * Picks the MIME type sent to a Cast receiver for a media URL. fallbackCastContentType guesses
 * from the URL text alone. resolveCastContentType starts from that guess and, only when the guess
 * is MP4, checks it with a HEAD request through a shared client, mapping the Content-Type header
 * via contentTypeFromHeader. Any probe failure keeps the URL guess, so a type is always returned.
 */
package com.soltetec.diskpanda.feature.playback.impl.cast

import android.util.Log
import java.io.IOException
import java.net.URL
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

internal const val CAST_CONTENT_TYPE_MP4 = "video/mp4"

internal const val CAST_CONTENT_TYPE_HLS = "application/x-mpegURL"

internal const val CAST_CONTENT_TYPE_DASH = "application/dash+xml"
/**
 * Synchronous and network-free: returns the URL guess without the HEAD probe.
 */
internal fun playerCastMediaContentType(
    loadedCastUrl: String,
): String = fallbackCastContentType(loadedCastUrl)

/**
 * Content type resolution order:
 * 1. URL hints (.mpd / mpd.php / /dash, .m3u8, "hls" in the host) — no network.
 * 2. Plain progressive MP4 — HEAD with short timeout; fall back to video/mp4 on failure.
 */
private val headClient: OkHttpClient by lazy {
    // Built once on first use. Connect, read and write are each capped at HEAD_TIMEOUT_SEC, and
    // redirects are followed so the header comes from the final location.
    OkHttpClient
        .Builder()
        .connectTimeout(HEAD_TIMEOUT_SEC, TimeUnit.SECONDS)
        .readTimeout(HEAD_TIMEOUT_SEC, TimeUnit.SECONDS)
        .writeTimeout(HEAD_TIMEOUT_SEC, TimeUnit.SECONDS)
        .followRedirects(true)
        .followSslRedirects(true)
        .build()
}


private const val TAG = "CastContentTypeResolver"

internal suspend fun String.resolveCastContentType(): String =
    withContext(Dispatchers.IO) {
        val urlString = this@resolveCastContentType
        val fallback = fallbackCastContentType(urlString)
        // DASH and HLS guesses are used as they are; only an MP4 guess, which is also the
        // catch-all, is probed.
        if (!shouldProbeCastContentType(urlString)) {
            Log.d(
                TAG,
                "[Cast] resolved contentType=$fallback (URL fallback, skip HEAD) for $urlString",
            )
            return@withContext fallback
        }

        val url =
            try {
                URL(urlString)
            } catch (_: Exception) {
                return@withContext fallback
            }
        val request =
            Request.Builder()
                .url(url)
                .method("HEAD", null)
                .build()
        try {
            headClient.newCall(request).execute().use { response ->
                val mime = response.header("Content-Type")?.lowercase().orEmpty()
                val resolved = contentTypeFromHeader(mime, fallback)
                Log.d(
                    TAG,
                    "[Cast] resolved contentType=$resolved (Content-Type header=\"$mime\") for $urlString",
                )
                resolved
            }
        } catch (_: IOException) {
            Log.d(
                TAG,
                "[Cast] resolved contentType=$fallback (HEAD failed) for $urlString",
            )
            fallback
        }
    }


internal fun shouldProbeCastContentType(urlString: String): Boolean =
    fallbackCastContentType(urlString) == CAST_CONTENT_TYPE_MP4

internal fun contentTypeFromHeader(
    mime: String,
    fallback: String,
): String {
    val lower = mime.lowercase()
    return when {
        // Order matters: application/dash+xml matches here before the mpegurl and mp4 tests.
        // application/vnd.apple.mpegurl maps to HLS, video/mp4 to MP4, and text/html falls back.
        lower.contains("dash") || lower.contains("mpd") -> "application/dash+xml"
        lower.contains("mpegurl") -> "application/x-mpegURL"
        lower.contains("mp4") && !lower.contains("dash") -> CAST_CONTENT_TYPE_MP4
        else -> fallback
    }
}

internal fun fallbackCastContentType(urlString: String): String {
    val lower = urlString.lowercase()
    return when {
        ".mpd" in lower || "mpd.php" in lower || "/dash" in lower -> "application/dash+xml"
        ".m3u8" in lower -> "application/x-mpegURL"
        else ->
            run {
                try {
                    val host = URL(urlString).host?.lowercase().orEmpty()
                    // Because run is inline, this return exits fallbackCastContentType itself. A
                    // URL that fails to parse lands on MP4.
                    if ("hls" in host) return CAST_CONTENT_TYPE_HLS
                } catch (_: Exception) {
                }
                CAST_CONTENT_TYPE_MP4
            }
    }
}

private const val HEAD_TIMEOUT_SEC = 3L
