/*
 * Applies optional caching to a BodyRequest; without a cache mode, the request is left unchanged.
 */
package com.soltetec.diskpanda.compose.ui.music.play

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class MusicPlayPostCacheConfig(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String?) :
    (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        if (cacheMode != null) {
            post.setCacheMode(cacheMode)
            // An explicit cacheKey wins; otherwise paramMd5 is used, and that throws if it is also
            // null.
            if (cacheKey == null) post.setCacheKey(paramMd5!!)
            else post.setCacheKey(cacheKey)
        }
    }
}
