/*
 * Applied to a UrlRequest as a configuration block, it sets the cache mode and cache key only when
 * a cache mode is given.
 */
package com.soltetec.diskpanda.utils

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class NetRequestStringGetConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
) :
    (UrlRequest) -> Unit {

    override fun invoke(request: UrlRequest) {
        cacheMode?.let { mode ->
            request.cacheMode = mode
            // An explicit cacheKey wins; otherwise paramMd5 must be non-null or !! throws.
            if (cacheKey == null) {
                request.cacheKey = paramMd5!!
            } else {
                request.cacheKey = cacheKey
            }
        }
    }
}
