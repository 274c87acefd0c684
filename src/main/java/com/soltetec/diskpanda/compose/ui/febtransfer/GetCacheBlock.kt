/*
 * Applies optional cache settings to a GET request; with no cacheMode the request is left
 * untouched.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

/**
 * GET 缓存配置
 */
internal class GetCacheBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            // An explicit cacheKey takes precedence; otherwise paramMd5 is used and must be
            // non-null here, or the !! throws.
            if (cacheKey == null) request.setCacheKey(paramMd5!!)
            else request.setCacheKey(cacheKey)
        }
    }
}
