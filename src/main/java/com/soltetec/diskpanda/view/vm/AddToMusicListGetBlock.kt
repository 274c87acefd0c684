/*
 * Sets the cache on a GET request, and only when a cache mode is given. The explicit cache key is
 * used, or paramMd5 when no key is given.
 */
package com.soltetec.diskpanda.view.vm

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class AddToMusicListGetBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        cacheMode?.let {
            request.setCacheMode(it)
            cacheKey?.let {
                request.setCacheKey(it)
            } ?: run {
                request.setCacheKey(paramMd5!!)
            }
        }
    }
}
