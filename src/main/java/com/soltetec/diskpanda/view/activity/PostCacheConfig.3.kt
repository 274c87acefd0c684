package com.soltetec.diskpanda.view.activity

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

/**
 * Request setup for a POST that only applies optional caching and adds no parameters.
 */
class PostCacheConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
) : (BodyRequest) -> Unit {
    override fun invoke(
        request: BodyRequest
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
