/*
 * Configures a POST BodyRequest by optionally setting a cache mode and key. Whatever the cache
 * settings, it then always adds the data payload, a platform pair and a medium parameter.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostRequestConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            // Falls back to paramMd5 as the key; it must be non-null when cacheKey is null.
            if (cacheKey == null) request.setCacheKey(
                paramMd5!!) else request.setCacheKey(cacheKey)
        }
        // Adds each key/value pair together with a numeric parameter
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        // These parameters sit outside the cache check, so they are added even when cacheMode is
        // null.
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
