/*
 * Configures a BodyRequest when invoked: if a cache mode is given it applies that mode and a cache
 * key, then it adds the data, platform and medium parameters.
 */
package com.soltetec.diskpanda.compose.ui.account

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class CacheAndParamsBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String,
) : (BodyRequest) -> Unit {

    override fun invoke(param: BodyRequest) {
        // set cache strategy
        cacheMode?.let {
            param.setCacheMode(it)
            // With no explicit cacheKey the key falls back to paramMd5, which must then be
            // non-null or the !! throws.
            if (cacheKey == null) param.setCacheKey(paramMd5!!)
            else param.setCacheKey(cacheKey)
        }

        RequestParamHelpers.addTextAndNumberParams(param, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(param, "platform", "android", 164, "version")
        param.param("medium", "internationalWeb")
    }
}
