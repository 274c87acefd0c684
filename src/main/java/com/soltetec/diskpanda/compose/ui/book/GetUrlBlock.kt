/*
 * Provides the cache setup for GET requests in two forms, a lambda and a callable class, which
 * follow the same rule: nothing changes when cacheMode is null; otherwise the mode is set and the
 * key is cacheKey or, failing that, the fallback key.
 */
package com.soltetec.diskpanda.compose.ui.book

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

internal fun getUrlBlock(
    cacheMode: CacheMode?,
    cacheKey: String?,
    key: String,
): UrlRequest.() -> Unit = {
    if (cacheMode != null) {
        setCacheMode(cacheMode)
        setCacheKey(cacheKey ?: key)
    }
}

class GetUrlBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String
) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        if (cacheMode != null) {
            request.cacheMode = cacheMode
            if (cacheKey == null) {
                request.cacheKey = paramMd5
            } else {
                request.cacheKey = cacheKey
            }
        }
    }
}
