/*
 * Request block that turns on caching only when cacheMode is non-null. It keys the cache by
 * cacheKey or, failing that, by paramMd5, which must then be non-null.
 */
package com.soltetec.diskpanda.view.videoplayer

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class SubtitleDelayGetConfig(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String?) : Function1<UrlRequest,Unit> {
    override fun invoke(request: UrlRequest): Unit  {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            if (cacheKey == null) request.setCacheKey(paramMd5!!) else request.setCacheKey(cacheKey)
        }
    }
}
