/*
 * Sets cache mode and key on a URL request, but only when a mode is given.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class RemoveSelectItemsGetCacheConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            // cacheKey wins over paramMd5; if both are null, the !! throws NullPointerException.
            if (cacheKey == null) request.setCacheKey(paramMd5!!) else request.setCacheKey(
                cacheKey)
        }
    }
}
