package com.soltetec.diskpanda.view.activity

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

inline fun transcodePostBlock(
    cacheMode: CacheMode?,
    cacheKey: String?,
    paramMd5: String?,
    data: String,
): BodyRequest.() -> Unit = {
    if (cacheMode != null) {
        setCacheMode(cacheMode)
        // An explicit cacheKey wins. Otherwise paramMd5 must be non-null whenever cacheMode is
        // set, or !! throws.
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
