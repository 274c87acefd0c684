/*
 * Builds a request-configuring lambda that optionally sets caching, then adds the data payload and
 * fixed platform and medium parameters.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostDataBlock(val cacheMode: CacheMode?, val cacheKey: String?, val paramMd5: String?, val data:String):
    (BodyRequest)->Unit{
    override fun invoke(request: BodyRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            // Without an explicit cacheKey, paramMd5 becomes the key and must then be non-null, or
            // this throws.
            if (cacheKey == null) {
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
