/*
 * Configures a POST body request, applying the cache mode when one is given, with the explicit key
 * or else paramMd5. It then always adds the encoded data, the platform and the medium as request
 * parameters.
 */
package com.soltetec.diskpanda.view.vm

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class GetLabelsConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String,
) : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {

        // Without a cache mode, neither cache setting is touched.
        cacheMode?.let {
            request.cacheMode = it
            if (cacheKey == null) {
                request.cacheKey = paramMd5!!
            } else {
                request.cacheKey = cacheKey
            }
        }
        RequestParamHelpers.addTextAndNumberParams(
            request,
            "data",
            data,
            27,
            "appid"
        )
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium","internationalWeb")
    }

}
