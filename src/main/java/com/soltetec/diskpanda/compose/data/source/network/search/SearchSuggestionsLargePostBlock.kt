/*
 * Configures a body request's caching only: with a cache mode it sets it, plus the cache key or,
 * with no key, paramMd5, which must then be non-null.
 */
package com.soltetec.diskpanda.compose.data.source.network.search

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class SearchSuggestionsLargePostBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey:String?,
    private val paramMd5:String?
) : Function1<BodyRequest, Unit> {
    override fun invoke(request:BodyRequest) {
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
