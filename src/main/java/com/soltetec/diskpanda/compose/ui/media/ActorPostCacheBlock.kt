package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

/**
 * Cache-only POST block: unlike ActorPostBlock it adds no request parameters.
 */
class ActorPostCacheBlock(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String?) :
    (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        // 如果 cacheMode 不为 null，则设置请求的缓存模式和缓存键
        cacheMode?.let {
            request.cacheMode = it
            // With cacheMode set and cacheKey null, a null paramMd5 throws NullPointerException.
            if (cacheKey == null) request.cacheKey = paramMd5!! // 如果 cacheKey 为 null，则使用 paramMd5
            else request.cacheKey = cacheKey // 如果 cacheKey 不为 null，则使用 cacheKey
        }
    }
}
