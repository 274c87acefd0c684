/*
 * Configures a POST body request: it applies the same optional cache mode and key choice as the
 * GET config, then adds the data payload and fixed platform and medium fields.
 */
package com.soltetec.diskpanda.compose.data.datasource

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostRequestConfig(val cacheMode: CacheMode?, val cacheKey: String?, val paramMd5: String?, val data: String) : Function1<BodyRequest, Unit> {

    override fun invoke(request: BodyRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            if (cacheKey == null) {
                request.setCacheKey(paramMd5!!)
            } else request.setCacheKey(cacheKey)
        }
        // These parameters are added even when no cache mode is given, so every request carries
        // them.
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
