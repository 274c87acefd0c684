/*
 * Callable that copies an optional cache mode and key onto a URL request.
 */
package com.soltetec.diskpanda.view.videoplayer

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class ImdbInfoGetCacheBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (UrlRequest) -> Unit {
    override fun invoke(it: UrlRequest) {
        // A null cacheMode leaves the request untouched. Otherwise cacheKey is used, or else
        // paramMd5, which must then be non-null.
        cacheMode?.let { mode ->
            it.cacheMode = mode
            it.cacheKey = cacheKey ?: paramMd5!!
        }
    }
}
