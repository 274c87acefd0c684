/*
 * Sets caching on a GET UrlRequest only when a cache mode is given; a null mode leaves the request
 * untouched.
 */
package com.soltetec.diskpanda.compose.data.source.network.file

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

internal class CacheGetBlock(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String?) : (UrlRequest) -> Unit {
    override fun invoke(it: UrlRequest) {
        if (cacheMode != null) {
            it.setCacheMode(cacheMode)
            // Without an explicit cacheKey, paramMd5 must be non-null or this throws.
            if (cacheKey == null) it.setCacheKey(paramMd5!!)
            else it.setCacheKey(cacheKey)
        }
    }

}
