/*
 * Sets a POST request's cache mode and key, but only when a cache mode is supplied.
 */
package com.soltetec.diskpanda.compose.data.source.network.home

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostCacheConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        if (cacheMode != null) {
            request.cacheMode = cacheMode
            // An explicit cacheKey wins over paramMd5; if both are null, the !! throws
            // NullPointerException.
            request.cacheKey = cacheKey ?: paramMd5!!
        }
    }
}
