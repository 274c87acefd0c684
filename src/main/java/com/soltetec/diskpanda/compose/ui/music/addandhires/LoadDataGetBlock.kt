/*
 * Returns a UrlRequest setup lambda that applies caching only when a mode is given, keyed by
 * cacheKey, else by a non-null paramMd5.
 */
package com.soltetec.diskpanda.compose.ui.music.addandhires

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

fun loadDataGetBlock(
    cacheMode: CacheMode? = null, // 缓存模式
    cacheKey: String? = null,

    paramMd5: String?


): (UrlRequest.() -> Unit) = {
    if (cacheMode != null) {
        setCacheMode(cacheMode)
        setCacheKey(cacheKey ?: paramMd5!!)
    }

}
