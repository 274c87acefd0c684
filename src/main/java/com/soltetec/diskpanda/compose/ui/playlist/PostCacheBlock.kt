/*
 * Applies a cache mode to a POST body request only when one is given, keyed by cacheKey or else
 * paramMd5, which must then be non-null.
 */
package com.soltetec.diskpanda.compose.ui.playlist

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostCacheBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        cacheMode?.let {
            request.setCacheMode(it)
            request.setCacheKey(cacheKey ?: paramMd5!!)
        }
    }
}
