package com.soltetec.diskpanda.utils

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

/** Request block of netRequestApiDeferred for the GET with the parameters in the URL: cache settings only. */
class NetRequestGetBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val realCacheKey: String
) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        if (cacheMode != null) request.setCacheMode(cacheMode)
        request.setCacheKey(cacheKey ?: realCacheKey)
    }
}
