/*
 * Applies optional caching to a body request the same way OrderGetBlock does. The key is cacheKey,
 * or else paramMd5, and it is set only with a non-null cacheMode. No body parameters are added.
 */
package com.soltetec.diskpanda.compose.ui.account

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class OrderLargePostBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String,
) :
    Function1<BodyRequest, Unit> {
    override fun invoke(httpUrlRequest: BodyRequest) {
        cacheMode?.let { httpUrlRequest.setCacheMode(it) }
        if (cacheMode != null) {
            if (cacheKey == null) {
                httpUrlRequest.setCacheKey(paramMd5)
            } else {
                httpUrlRequest.setCacheKey(cacheKey)
            }
        }
    }
}
