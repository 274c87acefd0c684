/*
 * Configures a Net body request: when a cache mode is given it sets that mode and a cache key,
 * then it always adds the data payload plus fixed appid, platform, version and medium parameters.
 */
package com.soltetec.diskpanda.compose.ui.channel

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

private class PostRequestConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String,
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        cacheMode?.let { mode ->
            request.setCacheMode(mode)
            // The key falls back to paramMd5, and the `!!` throws if both cacheKey and paramMd5
            // are null.
            request.setCacheKey(cacheKey ?: paramMd5!!)
        }
        request.param("data", data)
        request.param("appid", 27)
        request.param("platform", "android")
        request.param("version", 164)
        request.param("medium", "internationalWeb")
    }
}
