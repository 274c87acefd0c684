package com.soltetec.diskpanda.utils

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

/** Request block of netRequestApiDeferred for the POST of an oversized URL: cache settings only. */
class NetRequestLargePostBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val realCacheKey: String
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        if (cacheMode != null) request.setCacheMode(cacheMode)
        request.setCacheKey(cacheKey ?: realCacheKey)
    }
}
