/*
 * Applies an optional cache mode to a body request; the key is cacheKey if set, otherwise
 * paramMd5, which then must not be null.
 */
package com.soltetec.diskpanda.compose.data.repository.transfer

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class DeleteFebTransferLargePostConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        cacheMode?.let {
            request.setCacheMode(it)
            request.setCacheKey(cacheKey ?: paramMd5!!)
        }
    }
}
