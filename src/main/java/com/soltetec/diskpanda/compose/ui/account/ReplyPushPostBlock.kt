/*
 * Configures a POST body request by applying the optional cache mode and key as the GET block
 * does. It then always adds the data payload and the fixed platform and medium parameters.
 */
package com.soltetec.diskpanda.compose.ui.account

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class ReplyPushPostBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String?
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        if (cacheMode != null) {
            request.cacheMode = cacheMode
            // Without a cacheKey, paramMd5 becomes the key and must not be null.
            if (cacheKey == null) request.cacheKey = paramMd5!!
            else request.cacheKey = cacheKey
        }
        // These parameters are added even when cacheMode is null, so every request built with this
        // block carries them.
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
