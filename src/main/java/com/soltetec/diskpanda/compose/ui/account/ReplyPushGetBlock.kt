/*
 * Applies optional caching to a GET request: when a cache mode is given it is set, and the cache
 * key falls back to paramMd5 when no cacheKey was passed.
 */
package com.soltetec.diskpanda.compose.ui.account

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class ReplyPushGetBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        if (cacheMode != null) {
            request.cacheMode = cacheMode
            // paramMd5 must be non-null whenever cacheMode is set without a cacheKey, or the !!
            // throws.
            if (cacheKey == null) request.cacheKey = paramMd5!!
            else request.cacheKey = cacheKey
        }
    }
}
