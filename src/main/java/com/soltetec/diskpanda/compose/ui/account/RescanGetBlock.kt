/*
 * Applies optional cache settings to a URL request: nothing changes unless cacheMode is set, and
 * then an explicit cacheKey takes precedence over paramMd5.
 */
package com.soltetec.diskpanda.compose.ui.account

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

internal class RescanGetBlock(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String?) : (UrlRequest) -> Unit {
    override fun invoke(getBlock: UrlRequest) {
        val cacheModeBlock = cacheMode
        val cacheKeyBlock = cacheKey
        val cacheKeyBlockMd5 = paramMd5

        getBlock.apply {
            if (cacheModeBlock != null) {
                setCacheMode(cacheModeBlock)
                // paramMd5 must be non-null whenever cacheMode is set without a cacheKey, or !!
                // throws.
                if (cacheKeyBlock == null) setCacheKey(cacheKeyBlockMd5!!)
                else setCacheKey(cacheKeyBlock)
            }
        }
    }
}
