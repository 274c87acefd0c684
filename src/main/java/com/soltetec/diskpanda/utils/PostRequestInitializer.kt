/*
 * Configures a Net BodyRequest as the block given to Post: optional caching first, then fixed
 * platform and medium parameters plus the supplied data.
 */
package com.soltetec.diskpanda.utils

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostRequestInitializer(private val cacheMode: CacheMode? = null, private val cacheKey: String? = null, private val paramMd5: String? = null, private val data: String? = null) : Function1<BodyRequest, Unit> {
    override fun invoke(request: BodyRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            if (cacheKey == null) {
                // With a cache mode but no cacheKey, paramMd5 must be non-null or this throws
                // NullPointerException.
                request.setCacheKey(paramMd5!!)
            } else {
                request.setCacheKey(cacheKey)
            }
        }
        // A null data is passed through as is.
        com.drake.net.RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        com.drake.net.RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium","internationalWeb")
    }
}
