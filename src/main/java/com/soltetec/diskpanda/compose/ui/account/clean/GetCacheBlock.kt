/*
 * Applies an optional cache policy to a GET request. When a cache mode is given, it is set on the
 * request together with a cache key.
 */
package com.soltetec.diskpanda.compose.ui.account.clean

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

/**
 * GET 缓存
 */
internal class GetCacheBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
) : (UrlRequest) -> Unit {

    override fun invoke(request: UrlRequest) {
        cacheMode?.let {
            request.cacheMode = cacheMode
            // An explicit cacheKey takes priority. Otherwise paramMd5 is used and must be
            // non-null, or the !! throws.
            if (cacheKey == null) request.cacheKey = paramMd5!! else request.cacheKey = cacheKey
        }
    }
}
