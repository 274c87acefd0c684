/*
 * Applies caching to a URL request only when a cache mode is given, using the explicit cache key
 * or else paramMd5.
 */
package com.soltetec.diskpanda.compose.ui.book

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class StartTimerSaveUrlBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String
) : (UrlRequest) -> Unit {

    override fun invoke(request: UrlRequest) {
        cacheMode?.let {
            request.cacheMode = cacheMode
            request.cacheKey = cacheKey ?: paramMd5
        }
    }
}
