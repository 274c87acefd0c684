/*
 * Applies cache settings to a GET request only when a cache mode is given; otherwise the request
 * is left unchanged.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

/**
 * Applies the cache settings to a GET request.
 */
class GetUrlConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
) : (UrlRequest) -> Unit {
    override fun invoke(get: UrlRequest) {
        if (cacheMode != null) {
            get.cacheMode = cacheMode
            // An explicit cacheKey takes precedence over paramMd5.
            get.cacheKey = cacheKey ?: paramMd5!!
        }
    }
}
