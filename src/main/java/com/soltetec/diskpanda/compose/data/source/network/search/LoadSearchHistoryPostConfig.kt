/*
 * Copies an optional cache mode and cache key onto a BodyRequest when used as a configuration
 * lambda; with no cache mode the request is left unchanged.
 */
package com.soltetec.diskpanda.compose.data.source.network.search

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class LoadSearchHistoryPostConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        cacheMode?.let {
            request.cacheMode = it
            if (cacheKey == null) {
                // If cacheMode is set and cacheKey and paramMd5 are both null, the !! throws
                // NullPointerException.
                request.cacheKey = paramMd5!! // 如果cacheKey為null，則使用paramMd5
            } else {
                request.cacheKey = cacheKey
            }
        }
    }
}
