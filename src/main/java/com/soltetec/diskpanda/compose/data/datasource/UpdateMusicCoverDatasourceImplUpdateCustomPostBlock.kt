/*
 * When invoked, applies optional cache settings to a POST request, then adds its body fields: the
 * data string and the platform value, each paired with a number through RequestParamHelpers, and a
 * fixed medium param.
 */
package com.soltetec.diskpanda.compose.data.datasource

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class
UpdateMusicCoverDatasourceImplUpdateCustomPostBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String
) : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {

        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            // A null cacheKey with a null paramMd5 throws NullPointerException.
            if (cacheKey == null) request.setCacheKey(paramMd5!!)
            else request.setCacheKey(cacheKey)
        }
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
