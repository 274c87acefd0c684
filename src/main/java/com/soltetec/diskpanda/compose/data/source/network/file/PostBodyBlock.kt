/*
 * Prepares a POST body request. Caching is applied only when a cache mode is given, with paramMd5
 * as the fallback key. The data payload and the fixed client parameters are then added.
 */
package com.soltetec.diskpanda.compose.data.source.network.file

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostBodyBlock(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String,private val data: String):
    (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        if (cacheMode != null){
            request.cacheMode = cacheMode
            if (cacheKey == null) request.cacheKey = paramMd5 else request.cacheKey = cacheKey
        }
        // The parameters below are added on every call, whether or not caching was configured.
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium","internationalWeb")
    }

}
