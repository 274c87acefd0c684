/*
 * Applies an optional cache mode and cache key to a GET request when this object is invoked as the
 * request's configuration block.
 */
package com.soltetec.diskpanda.compose.data.repository.music

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

/**
 * 最爱数量GET请求Block
 */
class FavoriteCountGetBlock (
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
): Function1<UrlRequest,Unit> {
    override fun invoke(request: UrlRequest) {
        cacheMode?.let {
            request.setCacheMode(it)
            // An explicit cacheKey wins; otherwise paramMd5 becomes the key and must be non-null
            // here, or `!!` throws.
            if (cacheKey == null) request.setCacheKey(paramMd5!!) else request.setCacheKey(cacheKey)
        }
    }
}
