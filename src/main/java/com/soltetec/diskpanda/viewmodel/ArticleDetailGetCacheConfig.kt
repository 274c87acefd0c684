/*
 * Sets caching on a GET request only when a cache mode is given.
 */
package com.soltetec.diskpanda.viewmodel

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class ArticleDetailGetCacheConfig(
    private val cacheMode: CacheMode?, private val cacheKey: String?,
    private val paramMd5: String?
) : (UrlRequest) -> Unit {
    override fun invoke(requet: UrlRequest) {
        if (cacheMode != null) {
            requet.setCacheMode(cacheMode)
            // An explicit cacheKey wins; otherwise paramMd5 becomes the key and must be non-null.
            if (cacheKey == null) requet.setCacheKey(paramMd5!!) else requet.setCacheKey(cacheKey)
        }
    }
}
