package com.soltetec.diskpanda.compose.data.source.network.file

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

/**
 * Applies the cache mode to the request, using cacheKey as the cache key or paramMd5 when no cacheKey is given.
 */

class UrlRequestCacheConfig(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String?) :
    Function1<UrlRequest, Unit> {
    /**
     * With no cacheMode nothing is set. With a cacheMode and no cacheKey, paramMd5 must be
     * non-null or this throws.
     */
    override fun invoke(request: UrlRequest) {
        cacheMode?.let {
            request.setCacheMode(cacheMode)
            if (cacheKey == null) request.setCacheKey(paramMd5!!)
            else request.setCacheKey(cacheKey)
        }
    }
}
