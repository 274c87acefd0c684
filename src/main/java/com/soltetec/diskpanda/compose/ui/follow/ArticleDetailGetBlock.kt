/*
 * GET request configurator that, only when a cache mode is given, sets it and a cache key, falling
 * back to paramMd5 when cacheKey is null.
 */
package com.soltetec.diskpanda.compose.ui.follow

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class ArticleDetailGetBlock(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String?) : (UrlRequest)->Unit {
    override fun invoke(it:UrlRequest) {
        if(cacheMode != null) {
            it.cacheMode=cacheMode
            it.cacheKey = cacheKey ?: paramMd5!!
        }
    }
}
