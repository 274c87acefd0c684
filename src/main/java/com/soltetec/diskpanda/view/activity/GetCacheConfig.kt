/*
 * Applies caching to a GET request when cacheMode is set, keyed by cacheKey or else paramMd5.
 */
package com.soltetec.diskpanda.view.activity

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class GetCacheConfig(
    val cacheMode: CacheMode?,
    val cacheKey: String?,
    val paramMd5: String?
) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        cacheMode?.let {
            request.setCacheMode(it)
            // When cacheKey is null, paramMd5 must be non-null, or !! throws NullPointerException.
            request.setCacheKey(cacheKey ?: paramMd5!!)
        }
    }
}
