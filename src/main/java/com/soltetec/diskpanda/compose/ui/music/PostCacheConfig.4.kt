package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostCacheConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (BodyRequest) -> Unit {
    /**
     * Null cacheMode leaves the request uncached and unchanged.
     */
    override fun invoke(request: BodyRequest) {
        cacheMode?.let {
            request.setCacheMode(it)
            // Falls back to paramMd5; throws if both keys are null.
            request.setCacheKey(cacheKey ?: paramMd5!!)
        }
    }
}
