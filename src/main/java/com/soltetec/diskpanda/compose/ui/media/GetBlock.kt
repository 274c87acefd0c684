/*
 * Sets up caching on a GET request. With a cache mode, it applies that mode and uses the explicit
 * key or else the fallback key. Without a mode, the request is left unchanged.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

internal class GetBlock (
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String,
    ): Function1<UrlRequest, Unit> {
    override fun invoke(request: UrlRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            if (cacheKey == null) {
                request.setCacheKey(paramMd5)
            } else {
                request.setCacheKey(cacheKey)
            }
        }
    }

}
