/*
 * Sets caching on a URL request only when a cache mode is given. The key is cacheKey if present,
 * otherwise paramMd5, which must then be non-null or `!!` throws.
 */
package com.soltetec.diskpanda.compose.data.source.network.search

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

internal class SearchTypesGetConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
) :
    (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        cacheMode?.run {
            request.cacheMode = this
            if (cacheKey == null) {
                request.cacheKey = paramMd5!!
            } else {
                request.cacheKey = cacheKey
            }
        }
    }
}
