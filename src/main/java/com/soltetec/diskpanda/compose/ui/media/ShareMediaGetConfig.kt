/*
 * Per-request setup for GET calls. When a cache mode is given, it sets the mode and a cache key,
 * preferring the explicit key and falling back to the parameter-derived one. With no cache mode,
 * the request is left as it is.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

/**
 * Applies the cache settings to a GET request.
 */
class ShareMediaGetConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            if (null == cacheKey) {
                // Precondition: paramMd5 must be non-null whenever cacheMode is set and cacheKey
                // is null.
                request.setCacheKey(paramMd5!!)
            } else {
                request.setCacheKey(cacheKey)
            }
        }
    }
}
