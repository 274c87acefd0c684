/*
 * Applies an optional cache mode and key to a POST request; a null mode leaves the request
 * untouched.
 */
package com.soltetec.diskpanda.compose.ui.search

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class CachePostConfig(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String?) : (BodyRequest) -> Unit {
    override fun invoke(p1: BodyRequest) {
        cacheMode?.also {
            p1.setCacheMode(cacheMode)
            // Without an explicit key, paramMd5 must be non-null or this throws.
            p1.setCacheKey(cacheKey ?: paramMd5!!)
        }
    }
}
