/*
 * Configures the POST used when the GET URL is too long. It applies the same optional cache mode
 * and key choice, preferring cacheKey over paramMd5, and adds no body fields.
 */
package com.soltetec.diskpanda.compose.ui.music.play

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class MusicPlayPostCacheBlock(private val cacheMode: CacheMode?,
                              private val cacheKey: String?,
                              private val paramMd5: String): (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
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
