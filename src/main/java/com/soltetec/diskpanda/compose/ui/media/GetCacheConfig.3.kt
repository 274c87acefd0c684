package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class GetCacheConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : Function1<UrlRequest, Unit> {

    /**
     * With a null cacheMode nothing is configured, so cacheKey and paramMd5 are ignored.
     */
    override fun invoke(it: UrlRequest) {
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
