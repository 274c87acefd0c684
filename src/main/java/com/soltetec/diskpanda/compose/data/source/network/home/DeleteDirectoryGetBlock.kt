/*
 * Returns a UrlRequest setup lambda that sets the cache mode and key only when cacheMode is
 * non-null. It prefers cacheKey, otherwise paramMd5, which must then be non-null or `!!` throws.
 */
package com.soltetec.diskpanda.compose.data.source.network.home

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

fun deleteDirectoryGetBlock(
    cacheMode: CacheMode? = null, cacheKey: String? = null, paramMd5: String?
): (UrlRequest.() -> Unit) = {
    cacheMode?.let {
        setCacheMode(it)
        if (cacheKey == null) {
            setCacheKey(paramMd5!!)
        } else {
            setCacheKey(cacheKey)
        }
    }
}
