/*
 * Passed to Get as the request configuration: only when cacheMode is non-null does it set that
 * mode on the UrlRequest, along with a cache key that is the caller's cacheKey if given and
 * paramMd5 otherwise.
 */
package com.soltetec.diskpanda.compose.ui.music.match

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class GetParamsBlock(private val cacheMode: CacheMode?, private val cacheKey: String?,private val paramMd5:String) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        val requestCacheMode = cacheMode
        if (requestCacheMode != null) {
            request.setCacheMode(requestCacheMode)
            if (cacheKey == null) {
                request.setCacheKey(paramMd5)
            } else {
                request.setCacheKey(cacheKey)
            }
        }
    }
}
