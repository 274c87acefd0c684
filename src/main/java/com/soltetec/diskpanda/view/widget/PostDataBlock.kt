/*
 * Sets optional cache settings on a BodyRequest, then adds the body parameters: the given data and
 * the platform, each paired with a numeric parameter, plus a fixed medium value.
 */
package com.soltetec.diskpanda.view.widget

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostDataBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data:String
):(BodyRequest)->Unit {
    override fun invoke(request: BodyRequest) {
        // The cache key is cacheKey if given, else paramMd5, which must then be non-null. The
        // parameters below are added whether or not caching is configured.
        if (cacheMode != null) {
            request.setCacheMode(cacheMode!!)
            if (cacheKey == null) {
                request.setCacheKey(paramMd5!!)
            } else {
                request.setCacheKey(cacheKey!!)
            }
        }
        // request body parameters
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium","internationalWeb")

    }
}
