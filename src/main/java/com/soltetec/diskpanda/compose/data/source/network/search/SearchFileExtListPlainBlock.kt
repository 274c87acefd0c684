/*
 * Returns a URL-request configuration lambda that sets a cache mode and cache key only when a
 * cache mode is supplied.
 */
package com.soltetec.diskpanda.compose.data.source.network.search

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

internal inline fun searchFileExtListPlainBlock(
    cacheMode: CacheMode?,
    cacheKey: String?,
    paramMd5: String,
): UrlRequest.() -> Unit = {
    if (cacheMode != null) {
        setCacheMode(cacheMode)
        // With no explicit cacheKey, paramMd5 serves as the fallback key.
        if(cacheKey == null) {
            setCacheKey(paramMd5)
        } else {
            setCacheKey(cacheKey)
        }
    }
}
