/*
 * Configures a POST body request by applying an optional cache mode and key, then adding data,
 * platform and medium parameters.
 */
package com.soltetec.diskpanda.compose.data.repository.theater

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostHomeDataParams(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String?
) : Function1<BodyRequest, Unit> {
    override fun invoke(p1: BodyRequest) {
        cacheMode?.let {
            p1.setCacheMode(it)
            // When a mode is set and cacheKey is null, paramMd5 must be non-null, or the !!
            // throws.
            p1.setCacheKey(cacheKey ?: paramMd5!!)
        }
        // request body parameters: data/appid and platform/version
        RequestParamHelpers.addTextAndNumberParams(p1, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(p1, "platform", "android", 164, "version")
        // These parameters are added on every call, whether or not caching is set.
        p1.param("medium", "internationalWeb")
    }
}
