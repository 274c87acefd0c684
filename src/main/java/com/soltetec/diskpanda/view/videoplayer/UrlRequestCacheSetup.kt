/*
 * Sets a URL request's cache mode and key when a mode is given; with no mode, the request is left
 * untouched.
 */
package com.soltetec.diskpanda.view.videoplayer

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class UrlRequestCacheSetup(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        cacheMode?.let {
            request.setCacheMode(it)
            if (cacheKey == null) {
                // Without a cacheKey, paramMd5 must be non-null here or this throws.
                request.setCacheKey(paramMd5!!)
            } else {
                request.setCacheKey(cacheKey)
            }
        }
    }
}
