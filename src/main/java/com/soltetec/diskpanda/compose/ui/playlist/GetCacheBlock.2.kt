package com.soltetec.diskpanda.compose.ui.playlist

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

/**
 * Request block that sets only caching on a GET; with a null cacheMode the request is left
 * untouched.
 */
class GetCacheBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
): (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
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
