/*
 * Sets up a GET UrlRequest for caching when it is invoked as a request block. Nothing changes
 * unless a cache mode was given.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

public class TvShowDetailGetBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String
) : Function1<UrlRequest, Unit> {

    override fun invoke(request: UrlRequest) {
        cacheMode?.let {
            request.setCacheMode(it)
            // An explicit cache key wins. Without one, paramMd5 serves as the cache key.
            request.setCacheKey(cacheKey ?: paramMd5)
        }
    }
}
