/*
 * Sets a GET request's cache mode and key, taking the explicit cacheKey or else paramMd5, and
 * leaves the request untouched when cacheMode is null.
 */
package com.soltetec.diskpanda.compose.data.source.network.search

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

/**
 * 搜索媒体分页的 GET 请求配置
 */
class SearchMediaGetConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        if (cacheMode != null) {
            request.cacheMode = cacheMode
            request.cacheKey = cacheKey ?: paramMd5!!
        }
    }
}
