/*
 * Configures caching on a POST body request, as a function object passed as a request block.
 */
package com.soltetec.diskpanda.compose.ui.channel

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostCacheBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (BodyRequest) -> Unit {
    override fun invoke(req: BodyRequest) {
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
