/*
 * Sets an optional cache mode on a GET request, keyed by cacheKey or else paramMd5.
 */
package com.soltetec.diskpanda.compose.ui.music.play

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class GetCacheBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            if (cacheKey == null) {
                // Throws NullPointerException if a cache mode is set while both keys are null.
                request.setCacheKey(paramMd5!!)
            } else {
                request.setCacheKey(cacheKey)
            }
        }

    }
}
