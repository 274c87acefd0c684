/*
 * Applies an optional cache mode to a BodyRequest when passed as a request block, and sets nothing
 * while cacheMode is null.
 */
package com.soltetec.diskpanda.compose.ui.account

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PlanPostCacheBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
) : Function1<BodyRequest, Unit> {
    override fun invoke(it: BodyRequest) {
        cacheMode?.let { cacheMode -> it.setCacheMode(cacheMode) }
        // The key is cacheKey, or paramMd5 when cacheKey is null; paramMd5 must then be non-null.
        cacheMode?.let { _ ->
            cacheKey?.let { cacheKey ->
                it.setCacheKey(cacheKey)
            } ?: run { it.setCacheKey(paramMd5!!) }
        }

    }

}
