/*
 * Sets up a BodyRequest as a function object. If a cache mode is given, it sets that mode and a
 * cache key. It then always adds the data, platform and medium parameters, in that order.
 */
package com.soltetec.diskpanda.view.dialog

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class DataRequestBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String,
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            // With no explicit cache key, paramMd5 becomes the key, so paramMd5 must be non-null
            // here or the !! throws.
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
