/*
 * Configures a POST body request with optional caching and a fixed set of form parameters around
 * the caller's data string, for use as the block of a body request.
 */
package com.soltetec.diskpanda.viewmodel

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

internal class RescanStatusPostDataBlock(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String?, private val data:String) :
    Function1<BodyRequest, Unit> {
    override fun invoke(httpRequest: BodyRequest) {
        if (cacheMode != null) {
            httpRequest.cacheMode = cacheMode
            // Without an explicit cache key the parameter hash is used instead
            if (cacheKey == null) httpRequest.cacheKey = paramMd5!!
            else httpRequest.cacheKey = cacheKey
        }
        // These parameters are added whether or not cacheMode is set, so every request using this
        // block carries data plus the same app, platform, version and medium values.
        httpRequest.param("data", data)
        httpRequest.param("appid", 27)
        httpRequest.param("platform", "android")
        httpRequest.param("version", 164)
        httpRequest.param("medium","internationalWeb")



    }

}
