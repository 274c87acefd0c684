/*
 * Applies an optional cache mode and cache key to a URL request, the same way the body-request
 * block does, but adds no parameters.
 */
package com.soltetec.diskpanda.compose.ui.main.user

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class UserScreenViewModelUidStateUrlBlock(
    private val cache: CacheMode?,
    private val cacheKey: String?,
    private val key: String?
) : (UrlRequest) -> Unit {
    override fun invoke(it: UrlRequest) {
        cache?.let { cacheMode ->
            it.setCacheMode(cacheMode)
            // With no cacheKey, key must be non-null or key!! throws.
            if (cacheKey == null) {
                it.setCacheKey(key!!) // 这里的key是MD5
            } else {
                it.setCacheKey(cacheKey)
            }
        }
    }
}
