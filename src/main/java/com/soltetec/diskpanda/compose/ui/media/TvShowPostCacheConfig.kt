/*
 * Sets a cache mode and key on a POST body request when a cache mode is given; with a null mode
 * the request is left unchanged.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class TvShowPostCacheConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            // The explicit cache key wins; when it is null, paramMd5 must be non-null or this
            // throws.
            request.setCacheKey(cacheKey ?: paramMd5!!)
        }
    }
}
