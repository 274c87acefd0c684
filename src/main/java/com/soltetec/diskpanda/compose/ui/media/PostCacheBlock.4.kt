package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostCacheBlock(val cacheMode: CacheMode?, val cacheKey: String?, val paramMd5: String?) : (BodyRequest) -> Unit {
    /**
     * Sets only cache settings; add body parameters in a separate block.
     */
    override fun invoke(p1: BodyRequest) {
        cacheMode?.run {
            p1.setCacheMode(this)
            if (cacheKey == null) {
                // paramMd5 must be non-null when cacheMode is set and cacheKey is null, or this
                // throws.
                p1.setCacheKey(paramMd5!!)
            } else {
                p1.setCacheKey(cacheKey)
            }
        }

    }
}
