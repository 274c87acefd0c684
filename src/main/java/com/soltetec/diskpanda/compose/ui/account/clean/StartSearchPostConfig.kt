/*
 * Configures a body request: applies cache settings when a cache mode is given, then adds the
 * encrypted data and fixed platform and medium parameters.
 */
package com.soltetec.diskpanda.compose.ui.account.clean

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

internal class StartSearchPostConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String,
    private val data: String
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        // Without a cache mode neither setting is applied; otherwise cacheKey is used, falling
        // back to paramMd5 when it is null.
        cacheMode?.let {
            request.setCacheMode(it)
            if (cacheKey != null)
                request.setCacheKey(cacheKey)
            else
                request.setCacheKey(paramMd5)
        }
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }

}
