package com.soltetec.diskpanda.compose.ui.playlist

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

/** Sets the cache mode on a GET request; the cache key falls back to paramMd5. */
fun UrlRequest.applyGetCache(cacheMode: CacheMode?, cacheKey: String?, paramMd5: String?) {
    // A null cacheMode leaves the cache mode and key untouched.
    if (cacheMode != null) {
        this.cacheMode = cacheMode
        if (cacheKey == null) {
            // With a cacheMode but no cacheKey, paramMd5 must be non-null or this throws.
            this.cacheKey = paramMd5!!
        } else {
            this.cacheKey = cacheKey
        }
    }
}
