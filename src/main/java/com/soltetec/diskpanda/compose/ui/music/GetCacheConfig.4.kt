package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class GetCacheConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (UrlRequest) -> Unit {
    /**
     * Does nothing when cacheMode is null; the keys are then ignored.
     */
    override fun invoke(request: UrlRequest) {
        cacheMode?.let {
            request.setCacheMode(it)
            // With a cache mode set, cacheKey and paramMd5 must not both be null, or this throws.
            request.setCacheKey(cacheKey ?: paramMd5!!)
        }
    }
}
