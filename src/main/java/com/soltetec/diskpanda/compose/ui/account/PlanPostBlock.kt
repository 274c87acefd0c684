/*
 * Configures a BodyRequest by applying the same optional cache mode and key, then adding the data,
 * platform and medium form parameters.
 */
package com.soltetec.diskpanda.compose.ui.account

import com.drake.net.cache.CacheMode
import com.drake.net.RequestParamHelpers
import com.drake.net.request.BodyRequest

class PlanPostBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String?,
) : Function1<BodyRequest, Unit> {
    override fun invoke(it: BodyRequest) {
        cacheMode?.let { cacheMode -> it.setCacheMode(cacheMode) }
        // When cacheKey is null, paramMd5 is the key and must be non-null.
        cacheMode?.let { _ ->
            cacheKey?.let { cacheKey ->
                it.setCacheKey(cacheKey)
            } ?: run { it.setCacheKey(paramMd5!!) }
        }
        // The number arguments and the "appid" and "version" names go unchanged to
        // addTextAndNumberParams, and data may be null.
        RequestParamHelpers.addTextAndNumberParams(it, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(it, "platform", "android", 164, "version")
        it.param("medium", "internationalWeb")

    }

}
