/*
 * Applies an optional cache mode and key to a GET request; a null mode leaves the request
 * untouched.
 */
package com.soltetec.diskpanda.compose.ui.search

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class CacheGetConfig(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String?) : (UrlRequest) -> Unit {
    override fun invoke(p1: UrlRequest) {
        cacheMode?.also {
            p1.setCacheMode(cacheMode)
            // Without an explicit key, paramMd5 must be non-null or this throws.
            p1.setCacheKey(cacheKey ?: paramMd5!!)
        }
    }
}
