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

/**
 * Cache settings apply only when a mode is given. An explicit cacheKey wins over paramMd5. The
 * payload and fixed fields are always added.
 */
class PostBodyBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String,
    private val payload: String
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        if (cacheMode != null) {
            request.cacheMode = cacheMode
            if (cacheKey == null) {
                request.cacheKey = paramMd5
            } else {
                request.cacheKey = cacheKey
            }
        }
        a_2.s(request, "data", payload, 27, "appid")
        a_2.s(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
