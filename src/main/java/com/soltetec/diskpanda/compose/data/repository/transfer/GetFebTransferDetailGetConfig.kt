/*
 * A function object passed as a GET request's block that applies cache settings only when a cache
 * mode is given. An explicit cacheKey takes precedence; otherwise paramMd5 is used and must then
 * be non-null.
 */
package com.soltetec.diskpanda.compose.data.repository.transfer

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class GetFebTransferDetailGetConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
) : (UrlRequest) -> Unit {

    override fun invoke(request: UrlRequest) {
        cacheMode?.let {
            request.cacheMode = it
            if (cacheKey == null) request.cacheKey = paramMd5!! else request.cacheKey = cacheKey
        }
    }
}
