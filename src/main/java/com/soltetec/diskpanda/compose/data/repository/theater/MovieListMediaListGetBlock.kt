/*
 * Request setup callback for a GET that applies an optional cache mode, keying the cache by
 * cacheKey or, when that is null, by paramMd5.
 */
package com.soltetec.diskpanda.compose.data.repository.theater

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class MovieListMediaListGetBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String
): Function1<UrlRequest, Unit> {

    override fun invoke(get: UrlRequest) {
        // With a null cache mode nothing is set, so the request keeps its default caching.
        if (cacheMode != null) {
            get.setCacheMode(cacheMode)
            if (cacheKey == null) {
                get.setCacheKey(paramMd5)
            } else {
                get.setCacheKey(cacheKey)
            }
        }
    }
}
