/*
 * Returns a BodyRequest setup lambda that sets cache mode and key only when cacheMode is non-null.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

fun TvShowDetailPostCache5(cacheMode: CacheMode?, cacheKey: String?, paramMd5: String?) = fun BodyRequest.() {
    cacheMode?.let {
        this.cacheMode = it
        // When cacheKey is null, paramMd5 is used instead and must be non-null, or the !! throws.
        this.cacheKey =
            if (cacheKey == null) paramMd5!!
            else cacheKey
    }
}
