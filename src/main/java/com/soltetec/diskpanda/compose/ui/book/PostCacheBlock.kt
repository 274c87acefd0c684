/*
 * Cache setup for POST requests in two forms: the class, used for oversized GET URLs in
 * DoRequestCoroutine, and postCacheBlock, a receiver lambda. Both act only when cacheMode is
 * non-null, keyed by cacheKey or the fallback.
 */
package com.soltetec.diskpanda.compose.ui.book

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

/**
 * 带缓存的请求
 */
class PostCacheBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String
) : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        cacheMode?.let {
            request.setCacheMode(cacheMode)
            request.setCacheKey(cacheKey ?: paramMd5)
        }
    }
}

internal fun postCacheBlock(
    cacheMode: CacheMode?,
    cacheKey: String?,
    key: String,
): BodyRequest.() -> Unit = {
    if (cacheMode != null) {
        setCacheMode(cacheMode)
        setCacheKey(cacheKey ?: key)
    }
}
