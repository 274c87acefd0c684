/*
 * Sets caching on a GET request. Nothing changes when cacheMode is null. Otherwise the mode is
 * set, and the key is cacheKey, or paramMd5 when cacheKey is null.
 */
package com.soltetec.diskpanda.compose.ui.playlist

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

/**
 * Applies the cache settings to the GET request.
 */
class EditMovieListGetConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
): Function1<UrlRequest, Unit> {
    override fun invoke(request: UrlRequest) {
        cacheMode ?: return
        request.setCacheMode(cacheMode)
        if (cacheKey == null) {
            // paramMd5 must be non-null here, or !! throws NullPointerException.
            request.setCacheKey(paramMd5!!)
        } else {
            request.setCacheKey(cacheKey)
        }
    }
}
