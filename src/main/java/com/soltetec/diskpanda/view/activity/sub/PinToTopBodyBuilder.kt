/*
 * Configures a body request: cache settings are applied only when a cache mode is given, then the
 * encoded data, platform and medium fields are added.
 */
package com.soltetec.diskpanda.view.activity.sub

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PinToTopBodyBuilder(private val cacheMode : CacheMode?, private val cacheKey :String?, private val paramMd5 : String?, private val data : String) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        if(cacheMode !=null){
            request.setCacheMode(cacheMode)
            // When cacheKey is null, paramMd5 must be non-null, or the !! throws a
            // NullPointerException.
            if(cacheKey ==null) request.setCacheKey(paramMd5!!) else request.setCacheKey(cacheKey)
        }
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
