/*
 * Cache-only block for body requests. Nothing happens without a cache mode, and a null cacheKey
 * falls back to paramMd5, which must then not be null.
 */
package com.soltetec.diskpanda.compose.ui.channel

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class VerifySubFebCoinOrderLargePostBlock (private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String?) :(BodyRequest) -> Unit {
    override fun invoke(it: BodyRequest): Unit {
        if (cacheMode != null) {
            it.setCacheMode(cacheMode)
            if (cacheKey == null) it.setCacheKey(paramMd5!!) else it.setCacheKey(cacheKey)
        }
    }

}
