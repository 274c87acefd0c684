/*
 * Applies an optional cache mode to a POST request, keyed by cacheKey or, failing that, by
 * paramMd5.
 */
package com.soltetec.diskpanda.compose.ui.music.addandhires

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostCacheBlock(private val cacheMode: CacheMode?, private val cacheKey: String?,
                     private val paramMd5: String?): (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        cacheMode?.let {
            request.setCacheMode(it)
            // When cacheKey is null, paramMd5 must be non-null, or the !! throws.
            cacheKey?.let { key -> request.setCacheKey(key) } ?: let { request.setCacheKey(paramMd5!!) }
        }
    }
}
