/*
 * Builds a URL-request setup that enables caching only when cacheMode is given, keyed by cacheKey
 * or else paramMd5.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

fun urlConfig(cacheMode: CacheMode?, cacheKey: String?, paramMd5: String?): (UrlRequest.() -> Unit) = {
    if (cacheMode != null){
        this.cacheMode = cacheMode
        this.cacheKey = cacheKey ?: paramMd5!!
    }
}
