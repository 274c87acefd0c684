package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

/**
 * Applies caching to a POST request. With no cache mode nothing is set. When cacheKey is null,
 * paramMd5 must be non-null.
 */
class PostCacheConfig(
    val cacheMode: CacheMode?,
    val cacheKey: String?,
    val paramMd5: String?
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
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
