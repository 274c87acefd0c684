/*
 * Applies optional cache settings to a POST request: without a cacheMode nothing changes,
 * otherwise the mode and a key are set.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

private class PostCacheBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : Function1<BodyRequest, Unit> {

    override fun invoke(request: BodyRequest) {
        cacheMode?.let {
            request.setCacheMode(it)
            cacheKey?.let { key ->
                request.setCacheKey(key)
            } ?: run {
                // The key falls back to paramMd5 only when cacheKey is null, and a null paramMd5
                // here throws.
                request.setCacheKey(paramMd5!!)
            }
        }
    }
}
