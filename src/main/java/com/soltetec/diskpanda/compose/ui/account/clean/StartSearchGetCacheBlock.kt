/*
 * Sets a cache mode and cache key on a GET UrlRequest; when cacheMode is null, it does nothing to
 * the request.
 */
package com.soltetec.diskpanda.compose.ui.account.clean

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class StartSearchGetCacheBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        cacheMode?.run {
            request.setCacheMode(this)
            // An explicit cacheKey takes priority; otherwise paramMd5 becomes the key, and it must
            // be non-null here or !! throws.
            if (cacheKey == null) request.setCacheKey(paramMd5!!)
            else request.setCacheKey(cacheKey)
        }
    }
}
