/*
 * Sets up a GET request's cache: when a mode is given, it is set along with the explicit key, or
 * else paramMd5, which must then be non-null.
 */
package com.soltetec.diskpanda.compose.ui.channel

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class ListDeferredGetBlock(
        private val cacheMode: CacheMode?,
        private val cacheKey: String?,
        private val paramMd5: String?,
    ) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            request.setCacheKey(cacheKey ?: paramMd5!!)
        }
    }
}
