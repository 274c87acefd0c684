package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

/**
 * Applies the cache mode to a GET request. The cache key falls back to the
 * parameter MD5 when no explicit key is given.
 */
@Suppress("unused")
internal class UrlCacheConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        if (cacheMode != null) {
            request.cacheMode = cacheMode
            // When no explicit key is given, paramMd5 must be non-null or this throws; a null
            // cacheMode leaves both fields untouched.
            if (cacheKey == null) request.cacheKey = paramMd5!!
            else request.cacheKey = cacheKey
        }
    }
}
