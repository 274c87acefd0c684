/*
 * Configures the cache of a GET request when a cache mode is given.
 */
package com.soltetec.diskpanda.compose.data.source.network.home

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class RecommendGetBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
): Function1<UrlRequest, Unit> {
    override fun invoke(request: UrlRequest) {
        cacheMode?.let {
            request.setCacheMode(it)
            // The explicit cacheKey wins. Otherwise paramMd5 must be non-null here, and it is only
            // used when cacheMode is set.
            if (cacheKey == null) {
                request.setCacheKey(paramMd5!!)
            } else {
                request.setCacheKey(cacheKey)
            }
        }
    }
}
