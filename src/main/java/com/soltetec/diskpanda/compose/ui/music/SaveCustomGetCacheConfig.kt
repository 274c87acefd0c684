/*
 * Sets an optional cache mode and key on a UrlRequest; a null cacheMode leaves the request
 * untouched.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class SaveCustomGetCacheConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        cacheMode?.let {
            request.setCacheMode(it)
            // The key falls back to paramMd5, and if both are null the !! throws
            // NullPointerException.
            request.setCacheKey(cacheKey ?: paramMd5!!)
        }
    }
}
