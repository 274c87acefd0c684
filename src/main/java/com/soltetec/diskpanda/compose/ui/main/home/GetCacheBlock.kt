/*
 * Applies optional cache settings to a GET request: nothing happens without a cacheMode, otherwise
 * the mode and a key are set.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

private class GetCacheBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : Function1<UrlRequest, Unit> {

    override fun invoke(request: UrlRequest) {
        cacheMode?.let {
            request.setCacheMode(it)
            cacheKey?.let { key ->
                request.setCacheKey(key)
            } ?: run {
                // paramMd5 is read only when cacheKey is null, and a null paramMd5 here throws.
                request.setCacheKey(paramMd5!!)
            }
        }
    }
}
