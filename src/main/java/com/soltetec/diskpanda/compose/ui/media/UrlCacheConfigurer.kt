/*
 * Applies an optional cache mode to a URL request when invoked, keyed by cacheKey or, failing
 * that, paramMd5.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class UrlCacheConfigurer(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (UrlRequest) -> Unit {
    override fun invoke(url: UrlRequest) {
        cacheMode?.let {
            url.setCacheMode(it)
            cacheKey?.let { key ->
                url.setCacheKey(key)
            } ?: run {
                // paramMd5 must be non-null here, or !! throws NullPointerException.
                url.setCacheKey(paramMd5!!)
            }
        }
    }
}
