package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostCacheConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (BodyRequest) -> Unit {

    /**
     * With a null cacheMode nothing is configured; an explicit cacheKey takes precedence over
     * paramMd5.
     */
    override fun invoke(it: BodyRequest) {
        if (cacheMode != null) {
            it.setCacheMode(cacheMode)
            // When cacheMode is set and cacheKey is null, paramMd5 must be non-null or this throws
            // NullPointerException.
            if (cacheKey == null) {
                it.setCacheKey(paramMd5!!)
            } else {
                it.setCacheKey(cacheKey)
            }
        }
    }
}
