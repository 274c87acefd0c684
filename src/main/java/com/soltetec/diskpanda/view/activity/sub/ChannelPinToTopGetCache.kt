package com.soltetec.diskpanda.view.activity.sub

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

/**
 * Applies the cache mode and cache key to a GET request
 */
internal class ChannelPinToTopGetCache(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (UrlRequest) -> Unit {
    /**
     * With a null cacheMode the request is left untouched and neither key is read.
     */
    override fun invoke(request: UrlRequest) {
        cacheMode?.let { mode ->
            request.setCacheMode(mode)
            // An explicit cacheKey wins; without one paramMd5 must be non-null or this throws
            // NullPointerException.
            request.setCacheKey(cacheKey ?: paramMd5!!)
        }
    }
}
