/*
 * Configures a GET request's caching, and only when a cache mode is given: it sets that mode and
 * uses cacheKey as the key, falling back to paramMd5 when no key was supplied.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class RescanGetBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : Function1<UrlRequest, Unit> {
    override fun invoke(request: UrlRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            // paramMd5 must be non-null on this path, or the !! throws.
            if (cacheKey == null)
                request.setCacheKey(paramMd5!!)
            else
                request.setCacheKey(cacheKey)
        }
    }
}
