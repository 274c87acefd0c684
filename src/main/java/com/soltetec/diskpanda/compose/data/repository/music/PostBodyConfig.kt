/*
 * Prepares a body request. When a cache mode is given, it sets that mode and a cache key, using
 * cacheKey or paramMd5 when cacheKey is null. In every case it then adds the data string and the
 * fixed platform and medium parameters.
 */
package com.soltetec.diskpanda.compose.data.repository.music

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

internal class PostBodyConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5:String,
    private val data:String
):(BodyRequest) -> Unit{
    override fun invoke(request: BodyRequest) {
        if (cacheMode!= null){
            request.setCacheMode(cacheMode)
            request.setCacheKey(cacheKey?:paramMd5)
        }
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
