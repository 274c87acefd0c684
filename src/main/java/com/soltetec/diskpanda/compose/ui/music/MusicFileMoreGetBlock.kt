/*
 * Sets the cache mode and cache key on a GET request, and changes nothing when no cache mode is
 * given.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class MusicFileMoreGetBlock(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        if (cacheMode != null) {
            request.cacheMode = cacheMode
            // Without an explicit key, paramMd5 becomes the cache key.
            if(cacheKey == null)
                request.cacheKey = paramMd5
            else
                request.cacheKey = cacheKey
        }
    }
}
