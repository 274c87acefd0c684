/*
 * Applies an optional cache mode to a GET request, keyed by cacheKey or else by paramMd5, which
 * must then be non-null; with no cache mode the request is left untouched.
 */
package com.soltetec.diskpanda.compose.ui.account

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

/**
 * GET 请求缓存配置器
 */
internal class GetCacheConfigurer(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        cacheMode?.let {
            request.setCacheMode(it)
            if (cacheKey == null) {
                request.setCacheKey(paramMd5!!)
            } else {
                request.setCacheKey(cacheKey)
            }
        }
    }
}
