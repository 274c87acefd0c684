/*
 * Builds a GET configurator that, given a cache mode, sets it with cacheKey, or with paramMd5,
 * which must then be non-null.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

private fun markSeasonWatchedGetBlock(
    cacheMode: CacheMode?,
    cacheKey: String?,
    paramMd5: String?
): (UrlRequest) -> Unit {
    val sblock: (UrlRequest) -> Unit = {
        if (cacheMode != null) {
            it.setCacheMode(cacheMode)
            it.setCacheKey(cacheKey ?: paramMd5!!)
        }
    }
    return sblock
}
