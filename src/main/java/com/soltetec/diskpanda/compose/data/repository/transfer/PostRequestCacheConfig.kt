/*
 * Applies an optional cache mode to a POST request, keyed by the explicit cache key or else by the
 * parameter digest.
 */
package com.soltetec.diskpanda.compose.data.repository.transfer

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

internal class PostRequestCacheConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        // With no mode, nothing is set. If cacheKey is null, paramMd5 must be non-null or this
        // throws.
        cacheMode?.let { mode ->
            request.setCacheMode(mode)
            if (cacheKey == null) {
                request.setCacheKey(paramMd5!!)
            } else {
                request.setCacheKey(cacheKey)
            }
        }
    }
}
