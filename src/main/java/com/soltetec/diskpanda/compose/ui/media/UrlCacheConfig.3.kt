package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

/**
 * Applies caching to a GET request. With no cache mode the request is left unchanged, and an
 * explicit cacheKey wins over paramMd5.
 */
class UrlCacheConfig(
    val cacheMode: CacheMode?,
    val cacheKey: String?,
    val paramMd5: String?
) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        if (cacheMode != null) {
            request.cacheMode = cacheMode
            if (cacheKey == null) {
                request.cacheKey = paramMd5!!
            } else {
                request.cacheKey = cacheKey
            }
        }
    }
}
