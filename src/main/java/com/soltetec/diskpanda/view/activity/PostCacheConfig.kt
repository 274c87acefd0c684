/*
 * Applies caching to a POST body request when cacheMode is set, keyed by cacheKey or else
 * paramMd5.
 */
package com.soltetec.diskpanda.view.activity

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostCacheConfig(
    val cacheMode: CacheMode?,
    val cacheKey: String?,
    val paramMd5: String?
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        cacheMode?.let {
            request.setCacheMode(it)
            // When cacheKey is null, paramMd5 must be non-null, or !! throws NullPointerException.
            request.setCacheKey(cacheKey ?: paramMd5!!)
        }
    }
}
