/*
 * Applies caching to a GET request when a cache mode is given, using the explicit key or else the
 * fallback key; otherwise it leaves the request unchanged.
 */
package com.soltetec.diskpanda.compose.ui.account

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class ChannelSubGetConfigurer(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String,
) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            request.setCacheKey(cacheKey ?: paramMd5)
        }
    }
}
