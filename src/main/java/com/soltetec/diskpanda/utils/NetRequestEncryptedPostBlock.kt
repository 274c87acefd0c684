package com.soltetec.diskpanda.utils

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

/**
 * Request block of netRequestApiDeferred for the encrypted POST: cache settings, then the
 * encrypted parameters as the "data" field.
 */
class NetRequestEncryptedPostBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val realCacheKey: String,
    private val encodeBody: String
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        if (cacheMode != null) request.setCacheMode(cacheMode)
        request.setCacheKey(cacheKey ?: realCacheKey)
        request.param("data", encodeBody)
    }
}
