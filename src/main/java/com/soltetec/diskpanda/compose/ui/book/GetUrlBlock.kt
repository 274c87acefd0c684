package com.soltetec.diskpanda.compose.ui.book

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

/**
 * Sets the cache only when cacheMode is given; cacheKey overrides key.
 */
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
