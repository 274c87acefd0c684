/*
 * Function object that applies an optional cache mode and key to a UrlRequest, usable wherever a
 * (UrlRequest) -> Unit block is taken.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class UrlRequestCacheBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (UrlRequest) -> Unit {
    override fun invoke(it: UrlRequest) {
        // With a null cacheMode nothing is set on the request.
        if (cacheMode != null) {
            it.cacheMode = cacheMode
            when {
                // An explicit cacheKey wins; otherwise paramMd5 is used, and if it is also null,
                // !! throws NullPointerException.
                cacheKey != null -> it.cacheKey = cacheKey
                else -> it.cacheKey = paramMd5!!
            }
        }
    }
}
