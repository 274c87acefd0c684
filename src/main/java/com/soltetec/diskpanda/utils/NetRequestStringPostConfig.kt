/*
 * Request block for POST calls that sets caching the same way as the GET block, then adds the
 * data, platform and medium form parameters.
 */
package com.soltetec.diskpanda.utils

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class NetRequestStringPostConfig(private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String
) :
    (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        cacheMode?.let { mode ->
            request.cacheMode = mode
            if (cacheKey == null) {
                request.cacheKey = paramMd5!!
            } else {
                request.cacheKey = cacheKey
            }
        }
        // These parameters are added even when cacheMode is null, so every request configured here
        // carries them.
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
