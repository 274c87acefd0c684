/*
 * Returns a BodyRequest setup lambda that applies caching only, when a mode is given, keyed by
 * cacheKey or else by a non-null paramMd5. It adds no body fields.
 */
package com.soltetec.diskpanda.compose.ui.music.addandhires

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

fun loadDataPostCacheBlock(
    cacheMode: CacheMode? = null, // 缓存模式
    cacheKey: String? = null,

    paramMd5: String?
): (BodyRequest.() -> Unit) = {
    if (cacheMode != null) {
        setCacheMode(cacheMode)
        setCacheKey(cacheKey ?: paramMd5!!)
    }

}
