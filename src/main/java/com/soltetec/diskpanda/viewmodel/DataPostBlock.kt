/*
 * Configures a body request as a callable block: it applies optional caching, then adds the data
 * payload, the platform and version fields and a fixed medium parameter.
 */
package com.soltetec.diskpanda.viewmodel

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class DataPostBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val cacheMd5: String,
    private val data: String
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            // A given cacheKey wins, otherwise cacheMd5 serves as the key; neither is used unless
            // cacheMode is set.
            if (cacheKey == null) {
                request.setCacheKey(cacheMd5)
            } else {
                request.setCacheKey(cacheKey)
            }
        }
        com.drake.net.RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        com.drake.net.RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
