/*
 * Sets the cache mode and key on a GET request only when cacheMode is non-null. The key is
 * cacheKey, or else paramMd5, which must then be non-null or !! throws NullPointerException.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class ActorGetBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
) : (UrlRequest) -> Unit {

    override fun invoke(request: UrlRequest) {

        cacheMode?.let {
            request.cacheMode = it
            if (cacheKey == null) request.cacheKey = paramMd5!!
            else request.cacheKey = cacheKey
        }
    }
}
