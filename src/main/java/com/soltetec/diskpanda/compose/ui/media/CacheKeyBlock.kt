/*
 * Configures a body request's cache: with no cache mode it does nothing, otherwise it sets the
 * mode and a cache key.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class CacheKeyBlock(private val cacheMode: CacheMode? = null,
                                 private val cacheKey: String? = null,
                                 private val paramMd5: String?)
    : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        cacheMode?.let { mode ->
            request.setCacheMode(mode)
            // Falls back to paramMd5, which must then be non-null or the !! throws a
            // NullPointerException.
            if (cacheKey == null) request.setCacheKey(paramMd5!!)
            else request.setCacheKey(cacheKey)
        }
    }
}
