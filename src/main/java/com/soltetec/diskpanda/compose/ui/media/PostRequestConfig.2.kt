package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

private class PostRequestConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String?,
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        cacheMode?.let {
            request.setCacheMode(it)
            // A cache key is needed only when a cache mode is set; with no cacheKey, paramMd5 must
            // be non-null or this throws.
            request.setCacheKey(cacheKey ?: paramMd5!!)
        }
        // These params are added on every call, whether or not caching is configured.
        request.param("data", data)
        request.param("appid", 27)
        request.param("platform", "android")
        request.param("version", 164)
        request.param("medium", "internationalWeb")

    }
}
