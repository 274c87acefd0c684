/*
 * Applies an optional cache mode to a GET request, keyed by the given cache key or else by
 * paramMd5; with no mode, nothing changes.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class GetRequestConfig(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String?) :
    (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        cacheMode?.let {
            request.cacheMode = it
            // Without an explicit key, paramMd5 must be non-null.
            if (cacheKey == null) request.cacheKey = paramMd5!!
            else request.cacheKey = cacheKey
        }
    }
}
