/*
 * Configures a POST request in two stages. When a cache mode is given, caching is set up the same
 * way as the GET block, with paramMd5 as the fallback key. The data string and fixed platform
 * fields are then added through a helper, followed by a constant medium parameter.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class RescanPostBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String?
) : Function1<BodyRequest, Unit> {
    override fun invoke(request: BodyRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            if (cacheKey == null)
                // paramMd5 must be non-null when a cache mode is set without a key, or the !!
                // throws.
                request.setCacheKey(paramMd5!!)
            else
                request.setCacheKey(cacheKey)
        }
        com.drake.net.RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        com.drake.net.RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
