/*
 * Applies optional caching to a GET request. The cache mode is set only when one is given, and the
 * cache key is then the caller's key, or else paramMd5.
 */
package com.soltetec.diskpanda.compose.ui.account

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class OrderGetBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String,
) : Function1<UrlRequest, Unit> {
    override fun invoke(httpUrlRequest: UrlRequest) {
        cacheMode?.let { httpUrlRequest.setCacheMode(it) }
        // With a null cacheMode nothing is set, so the request keeps its default cache mode and
        // key.
        if (cacheMode != null) {
            if (cacheKey == null) {
                httpUrlRequest.setCacheKey(paramMd5)
            } else {
                httpUrlRequest.setCacheKey(cacheKey)
            }
        }
    }
}
