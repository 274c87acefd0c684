/*
 * This is the body-request twin of the GET caching block. Caching is set only when cacheMode is
 * non-null, keyed by cacheKey, or else by paramMd5, which must then be non-null.
 */
package com.soltetec.diskpanda.view.videoplayer

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class SubtitleDelayPostCacheConfig(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String?) : Function1<BodyRequest,Unit> {
    override fun invoke(request: BodyRequest): Unit  {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            if (cacheKey == null) request.setCacheKey(paramMd5!!) else request.setCacheKey(cacheKey)
        }
    }
}
