/*
 * Builds a request block that applies cache settings only when cacheMode is set.
 */
package com.soltetec.diskpanda.compose.ui.account

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

fun readAllGetCacheSetup(cacheMode: CacheMode?, cacheKey: String?, paramMd5: String?): (UrlRequest) -> Unit {
    return setup@{ request ->
        cacheMode ?: return@setup
        request.setCacheMode(cacheMode)
        // cacheKey wins; paramMd5 must be non-null when cacheKey is null.
        request.setCacheKey(cacheKey ?: paramMd5!!)
    }
}
