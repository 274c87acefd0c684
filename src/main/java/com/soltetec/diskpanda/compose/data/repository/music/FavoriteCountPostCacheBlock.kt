/*
 * Applies only cache settings to a POST request and adds no body parameters.
 */
package com.soltetec.diskpanda.compose.data.repository.music

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

/**
 * POST请求缓存
 */
class FavoriteCountPostCacheBlock (
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
): Function1<BodyRequest,Unit> {
    override fun invoke(request: BodyRequest) {
        // 缓存配置
        cacheMode?.let {
            request.setCacheMode(it)
            // cacheKey takes precedence; without it, paramMd5 is the key and must not be null.
            if (cacheKey == null) request.setCacheKey(paramMd5!!) else request.setCacheKey(cacheKey)
        }
    }
}
