/*
 * Returns a request block that sets cache mode and key only when a mode is given, using paramMd5
 * when the key is null.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

fun tvShowDetailGetCacheConfig(cacheMode: CacheMode?, cacheKey: String?, paramMd5: String?) = fun UrlRequest.() {
    cacheMode?.let {
        this.cacheMode = it
        this.cacheKey =
            if (cacheKey == null) paramMd5!!
            else cacheKey
    }
}
