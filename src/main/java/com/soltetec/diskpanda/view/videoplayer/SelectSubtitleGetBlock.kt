/*
 * Applies optional caching to a GET request: with no cache mode nothing changes; otherwise it sets
 * the mode and a key, cacheKey first, else paramMd5.
 */
package com.soltetec.diskpanda.view.videoplayer

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class SelectSubtitleGetBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        if (cacheMode != null){
            request.setCacheMode(cacheMode)
            if (cacheKey == null)
                // Throws if paramMd5 is also null.
                request.setCacheKey(paramMd5!!)
            else request.setCacheKey(cacheKey)
        }
    }
}
