package com.soltetec.diskpanda.compose.ui.playlist

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

/**
 * Request block that sets only caching on a POST; with a null cacheMode the request is left
 * untouched.
 */
class PostCacheBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
): (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        // Set the cache mode
        cacheMode?.let {
            request.setCacheMode(it)

            // Set the cache key, falling back to the parameter digest
            cacheKey?.let {
                request.setCacheKey(it)
            } ?: run {
                // Reached only with a cache mode and no explicit key; a null paramMd5 then throws.
                request.setCacheKey(paramMd5!!)
            }
        }
    }
}
