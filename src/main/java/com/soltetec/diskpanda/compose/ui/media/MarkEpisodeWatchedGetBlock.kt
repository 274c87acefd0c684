/*
 * Configures a GET request's cache: given a mode, it sets the mode and the cache key. Without a
 * mode the request is untouched.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class MarkEpisodeWatchedGetBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        if (null != cacheMode){
            request.cacheMode = cacheMode
            // With no cacheKey, paramMd5 must be non-null or this throws.
            if (null == cacheKey) request.cacheKey = paramMd5!! else request.cacheKey = cacheKey
        }
    }
}
