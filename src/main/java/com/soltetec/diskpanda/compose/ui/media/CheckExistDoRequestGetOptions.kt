/*
 * Sets caching on a GET request, and only when cacheMode is non-null: an explicit cacheKey wins,
 * otherwise paramMd5 is used.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

internal fun UrlRequest.applyGetOptions(
    cacheMode: CacheMode?,
    cacheKey: String?,
    paramMd5: String?,
) {
    if (cacheMode != null) {
        setCacheMode(cacheMode)
        if (cacheKey == null) {
            // Throws if paramMd5 is null here.
            setCacheKey(paramMd5!!)
        } else {
            setCacheKey(cacheKey)
        }
    }
}

/**
 * Wraps applyGetOptions as a lambda so it can be passed as the Get block.
 */
internal fun urlCacheOptions(
    cacheMode: CacheMode?,
    cacheKey: String?,
    paramMd5: String?,
): UrlRequest.() -> Unit {
    return {
        applyGetOptions(cacheMode, cacheKey, paramMd5)
    }
}
