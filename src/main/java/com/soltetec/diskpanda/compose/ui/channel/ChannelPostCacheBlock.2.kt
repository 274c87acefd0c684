package com.soltetec.diskpanda.compose.ui.channel

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

/**
 * This block sets only caching, because the parameters already travel in the URL query.
 */
class ChannelPostCacheBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String,
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        cacheMode?.let {
            request.cacheMode = it
            // An explicit cacheKey takes precedence over paramMd5.
            if (cacheKey == null) request.cacheKey = paramMd5
            else
                request.cacheKey = cacheKey
        }
    }
}
