/*
 * Configures caching on a GET request as a function object that can be passed as a request block.
 */
package com.soltetec.diskpanda.compose.ui.channel

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class GetCacheBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (UrlRequest) -> Unit {
    override fun invoke(req: UrlRequest) {
        cacheMode?.let {
            req.setCacheMode(it)
            if (cacheKey == null) {
                // With a cache mode but no cache key, paramMd5 must be non-null or this throws.
                req.setCacheKey(paramMd5!!)
            } else {
                req.setCacheKey(cacheKey)
            }
        }
    }
}
