/*
 * Sets caching on a GET request, but only when cacheMode is non-null: it applies that mode and
 * keys it by cacheKey, falling back to paramMd5.
 */
package com.soltetec.diskpanda.compose.ui.book

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

/**
 * 带缓存的请求
 */
class GetCacheBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String
) : (UrlRequest) -> Unit {

    override fun invoke(request: UrlRequest) {
        cacheMode?.let {
            request.setCacheMode(cacheMode)
            request.setCacheKey(cacheKey ?: paramMd5)
        }
    }
}
