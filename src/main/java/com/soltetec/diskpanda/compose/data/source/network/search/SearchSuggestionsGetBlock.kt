/*
 * Configures a GET request: when a cache mode is given it sets it, along with the cache key or,
 * with no key, paramMd5, which must then be non-null.
 */
package com.soltetec.diskpanda.compose.data.source.network.search

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class SearchSuggestionsGetBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey:String?,
    private val paramMd5:String?
) : Function1<UrlRequest, Unit> {
    override fun invoke(request: UrlRequest) {
        if (cacheMode != null) {
            request.cacheMode = cacheMode
            if (cacheKey == null) {
                request.cacheKey = paramMd5!!
            } else {
                request.cacheKey = cacheKey
            }
        }
    }
}
