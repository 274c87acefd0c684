/*
 * Prepares a POST body request. The cache mode and key are set only when a mode is given. The data
 * payload and the fixed platform and medium parameters are added every time, whatever the mode.
 */
package com.soltetec.diskpanda.compose.data.datasource

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class UpdateCustomPostDataBlock(
    private val mode: CacheMode? = null,
    private val cacheKey: String? = null,
    private val paramMd5: String?,
    private val data: String,
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        mode?.apply {
            request.setCacheMode(this)
            if (cacheKey == null) {
                // With a mode set and cacheKey null, a null paramMd5 throws NullPointerException
                // here.
                request.setCacheKey(paramMd5!!)
            } else {
                request.setCacheKey(cacheKey)
            }
        }
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
