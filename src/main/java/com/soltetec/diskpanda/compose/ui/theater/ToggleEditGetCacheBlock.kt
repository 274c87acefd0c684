/*
 * Sets an optional cache mode on a URL request. When a mode is given, the cache key is the
 * explicit cacheKey, or paramMd5 when cacheKey is null. With no mode, the request is left
 * untouched.
 */
package com.soltetec.diskpanda.compose.ui.theater

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class `ToggleEditGetCacheBlock`(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
) : (UrlRequest) -> Unit {

    override fun invoke(request: UrlRequest) {
        val cacheMode = cacheMode

        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            if (cacheKey == null) {
                // Reached only when a mode is set and cacheKey is null, so paramMd5 must be
                // non-null here or this throws NullPointerException.
                request.setCacheKey(paramMd5!!)
            } else {
                request.setCacheKey(cacheKey)
            }
        }
    }
}
