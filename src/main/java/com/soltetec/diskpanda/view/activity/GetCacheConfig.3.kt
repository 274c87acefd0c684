package com.soltetec.diskpanda.view.activity

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

/**
 * Request setup for a GET that applies caching only when cacheMode is non-null.
 */
class GetCacheConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
) : (UrlRequest) -> Unit {
    override fun invoke(
        request: UrlRequest
    ) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            cacheKey?.let {
                request.setCacheKey(it)
            } ?: run {
                // Falls back to paramMd5 as the cache key; a null paramMd5 with a non-null
                // cacheMode throws here.
                request.setCacheKey(paramMd5!!)
            }
        }
    }
}
