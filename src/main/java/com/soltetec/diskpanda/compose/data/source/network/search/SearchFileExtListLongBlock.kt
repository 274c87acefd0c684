/*
 * Returns a body-request configuration lambda that does nothing unless a cache mode is given, in
 * which case it applies that mode and a cache key.
 */
package com.soltetec.diskpanda.compose.data.source.network.search

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

internal inline fun searchFileExtListLongBlock(
    cacheMode: CacheMode?,
    cacheKey: String?,
    paramMd5: String,
): BodyRequest.() -> Unit = {
    if (cacheMode != null) {
        setCacheMode(cacheMode)
        // An explicit cacheKey takes precedence, and paramMd5 is used only when none was passed.
        if(cacheKey == null) {
            setCacheKey(paramMd5)
        } else {
            setCacheKey(cacheKey)
        }
    }
}
