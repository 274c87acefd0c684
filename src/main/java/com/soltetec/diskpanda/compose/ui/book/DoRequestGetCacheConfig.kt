/*
 * Usable as a UrlRequest block; a null cacheMode changes nothing.
 */
package com.soltetec.diskpanda.compose.ui.book

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class DoRequestGetCacheConfig(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String?) : Function1<UrlRequest, Unit> {
    override fun invoke(request: UrlRequest) {
        cacheMode?.also { mode ->
            request.setCacheMode(mode)
            // The key falls back to paramMd5; with both null, !! throws NullPointerException.
            request.setCacheKey(cacheKey ?: paramMd5!!)
        }
    }
}
