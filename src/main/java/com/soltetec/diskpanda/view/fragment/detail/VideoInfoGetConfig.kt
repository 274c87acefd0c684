/*
 * Applies a cache mode and key to a GET request, or leaves the request untouched when no mode is
 * given.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

/**
 * 设置 GET 请求的缓存模式与缓存键
 */
internal class VideoInfoGetConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        cacheMode?.let {
            request.setCacheMode(it)
            // An explicit cacheKey wins over paramMd5; if both are null, the !! throws
            // NullPointerException.
            request.setCacheKey(cacheKey ?: paramMd5!!)
        }
    }
}
