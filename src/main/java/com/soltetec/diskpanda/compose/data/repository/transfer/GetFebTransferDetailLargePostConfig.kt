/*
 * Applies cache settings to a body request only when cacheMode is given. cacheKey takes
 * precedence; without it, paramMd5 is used, and a null paramMd5 throws NullPointerException.
 */
package com.soltetec.diskpanda.compose.data.repository.transfer

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class GetFebTransferDetailLargePostConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
) : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        cacheMode?.let {
            request.cacheMode = it
            if (cacheKey == null) request.cacheKey = paramMd5!! else request.cacheKey = cacheKey
        }
    }
}
