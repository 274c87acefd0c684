/*
 * Sets the cache mode and cache key on a BodyRequest only when a cache mode was given; with a null
 * mode the request is left untouched.
 */
package com.soltetec.diskpanda.compose.data.source.network.search

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

internal class SearchFileExtPostCacheConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (BodyRequest) -> Unit {
    override fun invoke(req: BodyRequest) {
        cacheMode?.let {
            req.setCacheMode(it)
            // Without an explicit cache key the parameter hash is used
            if (cacheKey == null) {
                // Throws NullPointerException when paramMd5 is also null, so callers that enable
                // caching without a key must supply one.
                req.setCacheKey(paramMd5!!)
            } else {
                req.setCacheKey(cacheKey)
            }
        }
    }
}
