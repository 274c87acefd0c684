/*
 * Applies optional cache settings to a UrlRequest when passed as a request block, and sets nothing
 * while cacheMode is null.
 */
package com.soltetec.diskpanda.compose.ui.account

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class PlanGetCacheBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : Function1<UrlRequest, Unit> {

    override fun invoke(it: UrlRequest) {
        cacheMode?.let { cacheMode -> it.setCacheMode(cacheMode) }
        // The key is cacheKey, or paramMd5 when cacheKey is null; paramMd5 must then be non-null.
        cacheMode?.let { _ ->
            cacheKey?.let { cacheKey ->
                it.setCacheKey(cacheKey)
            } ?: run { it.setCacheKey(paramMd5!!) }
        }

    }

}
