/*
 * Sets the cache mode and cache key on a GET request, and leaves the request unchanged when no
 * cache mode is given.
 */
package com.soltetec.diskpanda.compose.ui.music.station

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

internal class RefreshDataGetBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            // An explicit cacheKey takes priority; otherwise paramMd5 must be non-null, or the !!
            // throws a NullPointerException.
            if (cacheKey == null) request.setCacheKey(paramMd5!!) else request.setCacheKey(cacheKey)
        }
    }
}
