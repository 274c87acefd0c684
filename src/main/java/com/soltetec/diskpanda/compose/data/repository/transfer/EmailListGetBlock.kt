/*
 * Configures caching on a GET request: with a cache mode set, the request gets that mode and the
 * explicit cache key, or paramMd5 when no key is given.
 */
package com.soltetec.diskpanda.compose.data.repository.transfer

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

internal class EmailListGetBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : Function1<UrlRequest,Unit> {
    override fun invoke(get: UrlRequest) {
        if (cacheMode != null) {
            get.setCacheMode(cacheMode)
            if (cacheKey == null) {
                get.setCacheKey(paramMd5!!)
            } else {
                get.setCacheKey(cacheKey)
            }
        }
    }
}
