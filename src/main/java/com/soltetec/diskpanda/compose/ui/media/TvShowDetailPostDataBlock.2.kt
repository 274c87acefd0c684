package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class TvShowDetailPostDataBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String
) : (BodyRequest) -> Unit {
    override fun invoke(requestBuilder: BodyRequest) {
        // Caching is applied only when a mode is given; the key prefers cacheKey over paramMd5.
        if (cacheMode != null) {
            requestBuilder.setCacheMode(cacheMode)
            if (cacheKey == null) {
                // With a cache mode but no explicit key, paramMd5 must be non-null or this throws.
                requestBuilder.setCacheKey(paramMd5!!)
            } else {
                requestBuilder.setCacheKey(cacheKey)
            }
        }
        requestBuilder.run {
            com.drake.net.a_2.s(this, "data", data, 27, "appid")
            com.drake.net.a_2.s(this, "platform", "android", 164, "version")
            // These fixed parameters are added after caching is set, on every request, whatever
            // the cache mode.
            param("medium", "internationalWeb")
        }
    }
}
