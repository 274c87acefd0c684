/*
 * Sets caching on a GET UrlRequest. It does nothing without a cache mode; otherwise it uses
 * cacheKey as the key, falling back to paramMd5.
 */
package com.soltetec.diskpanda.compose.data.datasource

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class GetUrlConfigurator(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        cacheMode?.let {
            request.setCacheMode(it)
            request.setCacheKey(cacheKey ?: paramMd5!!)
        }
    }
}
