/*
 * Sets a cache mode and cache key on a URL request when invoked as its configuration block, and
 * leaves the request unchanged without a mode.
 */
package com.soltetec.diskpanda.view.activity.sub

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

private class UrlCacheConfigurer(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String?) :
    Function1<UrlRequest, Unit> {
    override fun invoke(request: UrlRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            // An explicit cacheKey wins; otherwise paramMd5 is used and must be non-null, or !!
            // throws.
            if (cacheKey == null) request.setCacheKey(paramMd5!!)
            else request.setCacheKey(cacheKey)
        }
    }
}
