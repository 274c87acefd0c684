/*
 * Sets an optional cache mode on a URL request, using cacheKey as the key when present and
 * otherwise paramMd5.
 */
package com.soltetec.diskpanda.compose.data.source.network.home

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class UrlRequestCacheConfig(
    private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String?
) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        cacheMode?.let {
            request.cacheMode = it
            request.cacheKey = if (cacheKey == null) {
                // Evaluated only when a mode is set and cacheKey is null, so paramMd5 must be
                // non-null here or the !! throws.
                paramMd5!!
            } else {
                cacheKey
            }
        }
    }
}
