/*
 * Applies an optional cache mode to a GET request, keyed by the explicit cache key or else by the
 * parameter digest.
 */
package com.soltetec.diskpanda.compose.data.repository.transfer

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

internal class GetRequestCacheConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (UrlRequest) -> Unit {
    override fun invoke(urlRequest: UrlRequest) {
        // A null mode leaves the request untouched. With a null cacheKey, paramMd5 must be
        // non-null or this throws.
        cacheMode?.let { mode ->
            urlRequest.setCacheMode(mode)
            if (cacheKey == null) {
                urlRequest.setCacheKey(paramMd5!!)
            } else {
                urlRequest.setCacheKey(this.cacheKey)
            }
        }
    }
}
