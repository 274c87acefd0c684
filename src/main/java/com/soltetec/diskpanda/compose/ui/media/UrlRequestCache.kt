/*
 * Applies an optional cache mode and key to a URL request whenever it is invoked.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

internal class UrlRequestCache(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        cacheMode?.let {
            request.setCacheMode(it)
            when (cacheKey) {
                // With a mode set and no explicit key, paramMd5 must be non-null or this throws.
                null -> request.setCacheKey(paramMd5!!)
                else -> request.setCacheKey(cacheKey)
            }
        }
    }

}
