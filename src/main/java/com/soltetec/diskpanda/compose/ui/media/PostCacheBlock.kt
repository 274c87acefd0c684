/*
 * Sets up caching on POST requests: if a cache mode is given, it applies that mode and a key,
 * using paramMd5 when no cacheKey is passed.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

internal class PostCacheBlock(
    private val cacheMode: CacheMode? = null,
    private val cacheKey: String? = null,
    private val paramMd5: String? = null,
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            // If cacheKey and paramMd5 are both null, the !! throws a NullPointerException.
            request.setCacheKey(cacheKey ?: paramMd5!!)
        }
    }
}
