/*
 * Configures GET calls: when a cache mode is given it sets that mode and a cache key, preferring
 * cacheKey and falling back to paramMd5. With a null mode the request is left untouched.
 */
package com.soltetec.diskpanda.compose.ui.music.play

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class MusicPlayGetCacheBlock(private val cacheMode: CacheMode?,
                             private val cacheKey: String?,
                             private val paramMd5: String): (UrlRequest) -> Unit {

    override fun invoke(request: UrlRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            if (cacheKey == null) {
                request.setCacheKey(paramMd5)
            }else{
                request.setCacheKey(cacheKey)
            }
        }
    }

}
