/*
 * Configures a POST body request by applying optional cache settings and then always adding the
 * data payload and fixed client parameters.
 */
package com.soltetec.diskpanda.compose.ui.music.station

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

internal class RefreshDataPostBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String,
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            // When cacheMode is set and cacheKey is null, paramMd5 must be non-null.
            if (cacheKey == null) request.setCacheKey(paramMd5!!) else request.setCacheKey(cacheKey)
        }

        // Each helper call adds a text parameter and a numeric one. The numbers are fixed here and
        // do not come from the constructor.
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
