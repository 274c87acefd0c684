/*
 * Sets a cache mode and key on a UrlRequest when a mode is given; with a null mode the request is
 * left unchanged.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class GetCacheConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            when (cacheKey) {
                // With no explicit key, paramMd5 becomes the key and must be non-null, or !!
                // throws.
                null -> request.setCacheKey(paramMd5!!)
                else -> request.setCacheKey(cacheKey)
            }
        }
    }
}
