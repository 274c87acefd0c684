/*
 * Sets a cache mode and key on a GET request, but only when a mode is given; a null mode leaves
 * both untouched. The explicit key wins, and paramMd5 is the fallback.
 */
package com.soltetec.diskpanda.compose.ui.detail.audio

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class GetCacheConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        cacheMode?.let {
            request.setCacheMode(it)
            when (cacheKey) {
                null -> {
                    // Reached with a mode but no key, so paramMd5 must be non-null here or !!
                    // throws NullPointerException.
                    request.setCacheKey(paramMd5!!)
                }
                else -> {
                    request.setCacheKey(cacheKey)
                }
            }
        }
    }
}
