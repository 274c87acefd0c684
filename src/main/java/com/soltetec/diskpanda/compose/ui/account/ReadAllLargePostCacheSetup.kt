/*
 * Returns a BodyRequest block that sets cache mode and key, or does nothing when cacheMode is
 * null.
 */
package com.soltetec.diskpanda.compose.ui.account

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

fun readAllLargePostCacheSetup(cacheMode: CacheMode?, cacheKey: String?, paramMd5: String?): (BodyRequest) -> Unit {
    return setup@{ request ->
        cacheMode ?: return@setup
        request.setCacheMode(cacheMode)
        // Key falls back to paramMd5, which then must be non-null.
        request.setCacheKey(cacheKey ?: paramMd5!!)
    }
}
