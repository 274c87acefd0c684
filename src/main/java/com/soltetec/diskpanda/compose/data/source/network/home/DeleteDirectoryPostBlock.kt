/*
 * Returns a BodyRequest setup lambda with the same cache logic as the GET variant (cacheKey first,
 * otherwise a non-null paramMd5). Whatever the cache mode, it always adds the `data` field and the
 * four fixed form fields.
 */
package com.soltetec.diskpanda.compose.data.source.network.home

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

fun deleteDirectoryPostBlock(
    cacheMode: CacheMode? = null, cacheKey: String? = null, paramMd5: String?, data: String
): (BodyRequest.() -> Unit) = {
    cacheMode?.let {
        setCacheMode(it)
        if (cacheKey == null) {
            setCacheKey(paramMd5!!)
        } else {
            setCacheKey(cacheKey)
        }
    }
    param("data", data)
    param("appid", 27)
    param("platform", "android")
    param("version", 164)
    param("medium", "internationalWeb")
}
