/*
 * Prepares a POST request: applies the optional cache mode and key the same way the GET block
 * does, then adds the encoded data and fixed platform fields as parameters.
 */
package com.soltetec.diskpanda.view.videoplayer

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class SelectSubtitlePostBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String,
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        if (cacheMode != null){
            request.setCacheMode(cacheMode)
            if (cacheKey == null)
                // Needs paramMd5 when cacheKey is null; a null here throws.
                request.setCacheKey(paramMd5!!)
            else request.setCacheKey(cacheKey)
        }
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
