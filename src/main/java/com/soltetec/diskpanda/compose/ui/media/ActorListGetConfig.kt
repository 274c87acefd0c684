/*
 * Sets a GET request's cache mode and key only when a cache mode is given; if cacheKey is null,
 * paramMd5 must then be non-null.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

/**
 * GET 请求的缓存配置（与 POST 一致）。
 */
class ActorListGetConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            request.setCacheKey(cacheKey ?: paramMd5!!)
        }
    }
}
