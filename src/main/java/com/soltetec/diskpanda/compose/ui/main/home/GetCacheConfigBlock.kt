/*
 * Configuration block for a GET request that sets its cache mode and cache key, and leaves the
 * request unchanged when no cache mode is given.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class GetCacheConfigBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (UrlRequest) -> Unit {
    override fun invoke(get: UrlRequest) {
        cacheMode?.let {
            get.cacheMode = cacheMode
            // An explicit cacheKey takes priority over paramMd5; if a mode is set and both are
            // null, the !! throws NullPointerException.
            get.cacheKey = cacheKey ?: paramMd5!!
        }
    }

}
