/*
 * Returns a BodyRequest block that sets the cache mode and key only when a mode is given; a null
 * cacheKey falls back to paramMd5.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

internal fun musicListDetailPostCacheConfig(cacheMode: CacheMode?, cacheKey: String?, paramMd5: String?): (BodyRequest.() -> Unit){ return {
    if (cacheMode != null) {
        this.cacheMode = cacheMode
        this.cacheKey = if (cacheKey == null) {
            paramMd5!!
        } else {
            cacheKey
        }
    }
}}
