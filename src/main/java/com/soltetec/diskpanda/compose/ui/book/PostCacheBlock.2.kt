package com.soltetec.diskpanda.compose.ui.book

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

/**
 * Sets only the cache, since the parameters are already in path.
 */
internal fun postCacheBlock(
    cacheMode: CacheMode?,
    cacheKey: String?,
    key: String,
): BodyRequest.() -> Unit = {
    if (cacheMode != null) {
        setCacheMode(cacheMode)
        setCacheKey(cacheKey ?: key)
    }
}
