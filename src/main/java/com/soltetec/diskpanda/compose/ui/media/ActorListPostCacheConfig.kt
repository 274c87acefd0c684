/*
 * Sets a POST request's cache mode and key only when a cache mode is given; if cacheKey is null,
 * paramMd5 must then be non-null.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

/**
 * 仅在 [cacheMode] 非 null 时配置缓存。
 */
class ActorListPostCacheConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            request.setCacheKey(cacheKey ?: paramMd5!!)
        }
    }
}
