/*
 * A reusable configuration lambda for POST body requests. When a cache mode is given, it applies
 * that mode and a cache key. It then always passes the data payload and fixed platform fields to a
 * helper, and adds a medium parameter.
 */
package com.soltetec.diskpanda.compose.data.repository.album

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

    class BodyRequestBlock(
    val cacheMode: CacheMode?,
    val cacheKey: String?,
    val paramMd5: String?,
    val data: String
) : (BodyRequest) -> Unit {
    override fun invoke(params: BodyRequest) {
        if (cacheMode != null) {
            params.setCacheMode(cacheMode)

            if (cacheKey == null) {
                // With no explicit cacheKey, paramMd5 becomes the key, so paramMd5 must be
                // non-null whenever cacheMode is set without a key, or `!!` throws.
                params.setCacheKey(paramMd5!!)
            } else {
                params.setCacheKey(cacheKey)
            }
        }
        RequestParamHelpers.addTextAndNumberParams(params, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(params, "platform", "android", 164, "version")
        params.param("medium", "internationalWeb")
    }
}
