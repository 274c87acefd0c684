/*
 * Sets a request's cache mode and cache key, but only when cacheMode is non-null; otherwise the
 * request is left untouched.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class GetCacheBlock(val cacheMode: CacheMode?, val cacheKey: String?, val paramMd5: String?) : (UrlRequest) -> Unit {
    override fun invoke(p1: UrlRequest) {
        cacheMode?.run {
            p1.setCacheMode(this)
            if (cacheKey == null) {
                // When cacheKey is null, paramMd5 must be non-null here or the !! throws.
                p1.setCacheKey(paramMd5!!)
            } else {
                p1.setCacheKey(cacheKey)
            }
        }

    }
}
