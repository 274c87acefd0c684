package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

internal class PostBodyBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String,
) : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            if (cacheKey == null) {
                // When cacheMode is set without cacheKey, paramMd5 must be non-null or this
                // throws.
                request.setCacheKey(paramMd5!!)
            } else {
                request.setCacheKey(cacheKey)
            }
        }
        // data is expected to be the already encoded body; the fixed fields match the
        // default-domain request.
        request.param("data", data)
        request.param("appid", 27)
        request.param("platform", "android")
        request.param("version", 164)
        request.param("medium", "internationalWeb")
    }
}
