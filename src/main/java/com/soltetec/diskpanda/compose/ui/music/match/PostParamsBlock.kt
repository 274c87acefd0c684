/*
 * Passed to postRequest as the body configuration: it applies the cache mode and key when
 * cacheMode is non-null, then adds the encoded payload as data together with fixed platform and
 * medium fields.
 */
package com.soltetec.diskpanda.compose.ui.music.match

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostParamsBlock(private val cacheMode: CacheMode?, private val cacheKey: String?,private val paramMd5:String,private val data :String) : (BodyRequest) -> Unit{
    override fun invoke(request: BodyRequest) {
        val requestCacheMode = cacheMode
        if (requestCacheMode != null) {
            request.setCacheMode(requestCacheMode)
            // An explicit cacheKey takes priority over paramMd5.
            if (cacheKey == null) {
                request.setCacheKey(paramMd5)
            } else {
                request.setCacheKey(cacheKey)
            }
        }
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
