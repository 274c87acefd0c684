/*
 * Returns a lambda that sets only the cache mode and key when applied to a UrlRequest. With no
 * cacheMode it changes nothing.
 */
package com.soltetec.diskpanda.compose.data.source.network.home

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

fun directoryOrderUrlBlock(
    cacheMode: CacheMode?,
    cacheKey: String?,
    paramMd5: String?
): UrlRequest.() -> Unit {
    val block: UrlRequest.() -> Unit = {
        if (cacheMode != null) {
            setCacheMode(cacheMode)
            // paramMd5 must be non-null whenever cacheKey is null here.
            setCacheKey(if (cacheKey == null) paramMd5!! else cacheKey)
        }
    }
    return block
}
