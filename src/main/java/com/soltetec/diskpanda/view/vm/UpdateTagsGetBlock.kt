/*
 * A function object for a GET request block that, only when a cache mode is set, applies that mode
 * and a cache key.
 */
package com.soltetec.diskpanda.view.vm

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

/**
 * Applies the cache options to a GET request.
 */
class UpdateTagsGetBlock(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String?) : (UrlRequest) -> Unit {

    override fun invoke(request: UrlRequest) {
        cacheMode?.let {
            request.setCacheMode(it)
            // With a cache mode but no cacheKey, paramMd5 must be non-null or this throws.
            request.setCacheKey(cacheKey ?: paramMd5!!)
        }
    }
}
