/*
 * A body-request configuration block that can set a cache mode and key, then always adds the data,
 * platform and medium parameters.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

internal class DoRequestDataConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String,
    private val data: String,
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        cacheMode?.let { mode ->
            request.setCacheMode(mode)
            // An explicit cacheKey takes precedence and paramMd5 is the fallback; a null cacheMode
            // skips both.
            if (cacheKey == null) request.setCacheKey(paramMd5)
            else request.setCacheKey(cacheKey)

        }
        com.drake.net.RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        com.drake.net.RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
