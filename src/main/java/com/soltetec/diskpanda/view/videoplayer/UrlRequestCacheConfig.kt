/*
 * Applies an optional cache mode and key to a URL request when invoked; with no mode it changes
 * nothing.
 */
package com.soltetec.diskpanda.view.videoplayer

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class UrlRequestCacheConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            if (cacheKey == null) {
                // Without an explicit key, paramMd5 is used and must be non-null.
                request.setCacheKey(paramMd5!!)
            } else {
                request.setCacheKey(cacheKey)
            }
        }
    }
}
