/*
 * Configures the POST for the encoded-body branch. It applies the same cache choice as the cache
 * blocks, then adds the encoded data, the platform and a fixed medium as form parameters.
 */
package com.soltetec.diskpanda.compose.data.datasource

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class GetFilesPostParamsBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String,
    private val data: String
) : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        cacheMode?.let {
            request.setCacheMode(it)
            if(cacheKey == null) {
                request.setCacheKey(paramMd5)
            } else {
                request.setCacheKey(cacheKey)
            }
        }
        // Each helper call pairs one text parameter with a numeric one under a second key. The
        // cache settings are applied before any parameters.
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
