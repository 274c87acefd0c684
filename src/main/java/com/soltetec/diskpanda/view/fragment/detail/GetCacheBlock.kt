/*
 * Applies caching to a GET request when run as a request builder block; with no cache mode the
 * request is left unchanged.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class GetCacheBlock(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String?) : Function1<UrlRequest, Unit> {
    override fun invoke(request: UrlRequest) {
        val cacheMode = cacheMode
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            if (cacheKey == null) {
                // With no explicit key, paramMd5 becomes the cache key and must be non-null, or !!
                // throws.
                request.setCacheKey(paramMd5!!)
                return
            }
            request.setCacheKey(cacheKey)
        }
    }
}
