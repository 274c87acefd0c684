package com.soltetec.diskpanda.compose.ui.book

import com.drake.net.a_2
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

/**
 * A cache setting is applied only when cacheMode is given, and cacheKey wins over key.
 */
internal fun postBodyBlock(
    cacheMode: CacheMode?,
    cacheKey: String?,
    key: String,
    data: String,
): BodyRequest.() -> Unit = {
    if (cacheMode != null) {
        setCacheMode(cacheMode)
        setCacheKey(cacheKey ?: key)
    }
    a_2.s(this, "data", data, 27, "appid")
    a_2.s(this, "platform", "android", 164, "version")
    param("medium", "internationalWeb")
}
