package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class TvShowDetailPostCacheBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (BodyRequest) -> Unit {
    override fun invoke(requestBuilder: BodyRequest) {
        // Cache mode and key are set only together; with no mode this block does nothing.
        if (cacheMode != null) {
            requestBuilder.setCacheMode(cacheMode)
            if (cacheKey == null) {
                // paramMd5 is required here when no cacheKey is given, or this throws.
                requestBuilder.setCacheKey(paramMd5!!)
            } else {
                requestBuilder.setCacheKey(cacheKey)
            }
        }
    }
}
