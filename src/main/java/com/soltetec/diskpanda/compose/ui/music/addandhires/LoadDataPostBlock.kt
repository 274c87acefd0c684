/*
 * Returns a BodyRequest setup lambda that applies the same optional caching as the GET block. It
 * adds the encrypted data plus fixed appid, platform, version and medium form fields.
 */
package com.soltetec.diskpanda.compose.ui.music.addandhires

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

fun loadDataPostBlock(
    cacheMode: CacheMode? = null,
    cacheKey: String? = null,
    paramMd5: String?,
    data: String
): (BodyRequest.() -> Unit) = {
    if (cacheMode != null) {
        setCacheMode(cacheMode)
        setCacheKey(cacheKey ?: paramMd5!!)
    }
    param("data", data)
    param("appid", 27)

    param("platform", "android")
    param("version", 164)

    param("medium", "internationalWeb")
}
