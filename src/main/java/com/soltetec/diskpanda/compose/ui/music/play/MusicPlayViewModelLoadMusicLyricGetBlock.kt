/*
 * Request block that applies the caller's cache mode and key to a GET lyric request.
 */
package com.soltetec.diskpanda.compose.ui.music.play

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

internal class MusicPlayViewModelLoadMusicLyricGetBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : Function1<UrlRequest, Unit> {
    override fun invoke(request: UrlRequest) {
        if (cacheMode != null) {
            request.cacheMode = cacheMode
            // When cacheKey is null, paramMd5 must be non-null, or !! throws.
            request.cacheKey = cacheKey ?: paramMd5!!
        }
    }
}
