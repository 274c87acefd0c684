/*
 * Applies a cache mode and key to a URL request when a mode is given; the key falls back to
 * paramMd5, which must then be non-null.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class UrlCacheBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
) : (UrlRequest) -> Unit {
    override fun invoke(url: UrlRequest) {
        if (cacheMode != null) {
            url.cacheMode = cacheMode
            if (cacheKey == null) url.cacheKey = paramMd5!!
            else url.cacheKey = cacheKey
        }
    }
}
