/*
 * Sets cache mode and key on a GET request only when cacheMode is non-null, preferring cacheKey
 * and falling back to paramMd5.
 */
package com.soltetec.diskpanda.compose.data.source.network.search

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class SearchGetCacheConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
) : Function1<UrlRequest, Unit> {
    override fun invoke(p1: UrlRequest) {
        cacheMode?.let {
            p1.setCacheMode(it)
            if (cacheKey == null) {
                // With cacheMode set, a null cacheKey and a null paramMd5 make !! throw
                // NullPointerException.
                p1.setCacheKey(paramMd5!!)
                return
            }
            p1.setCacheKey(cacheKey)
        }
    }
}
