/*
 * Request block for the GET variant. Only when a cache mode is given does it set that mode and a
 * cache key: cacheKey if present, otherwise paramMd5, which must then be non-null.
 */
package com.soltetec.diskpanda.compose.ui.channel

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class VerifySubFebCoinOrderGetBlock (private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String?) :(UrlRequest) -> Unit {
    override fun invoke(it: UrlRequest): Unit {
        if (cacheMode != null) {
            it.setCacheMode(cacheMode)
            if (cacheKey == null) it.setCacheKey(paramMd5!!) else it.setCacheKey(cacheKey)
        }
    }

}
