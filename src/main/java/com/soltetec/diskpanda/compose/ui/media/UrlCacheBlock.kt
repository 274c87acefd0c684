/*
 * Sets up caching on URL requests: only when cacheMode is non-null, it applies the mode and a key,
 * with cacheKey first and paramMd5 as the fallback.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

internal class UrlCacheBlock(
    private val cacheMode: CacheMode? = null,
    private val cacheKey: String? = null,
    private val paramMd5: String? = null,
) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            // The !! throws a NullPointerException when a cache mode is given but neither key is
            // set.
            request.setCacheKey(cacheKey ?: paramMd5!!)
        }
    }
}
