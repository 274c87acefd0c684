/*
 * Applies caching to a GET request only when a cache mode is given, keying it by cacheKey or else
 * paramMd5.
 */
package com.soltetec.diskpanda.view.videoplayer

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

fun UrlRequest.getConfig(
    cacheMode: CacheMode? = null,
    cacheKey: String? = null,
    paramMd5: String
) {
    cacheMode?.let {
        this.cacheMode = cacheMode
        this.cacheKey = cacheKey ?: paramMd5
    }
}
