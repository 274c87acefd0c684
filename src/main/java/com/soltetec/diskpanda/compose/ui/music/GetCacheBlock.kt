/*
 * Applies optional caching to a URL request; with a null cache mode the request is left untouched.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class GetCacheBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (UrlRequest) -> Unit {

    override fun invoke(p1: UrlRequest) {
        cacheMode?.let { cacheMode ->
            p1.cacheMode = cacheMode
            // With no cacheKey, paramMd5 must be non-null or this throws.
            p1.cacheKey = this.cacheKey ?: paramMd5!!
        }
    }
}
