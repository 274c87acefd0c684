/*
 * Acts as the configuration block for a body request, applying optional cache settings and then
 * adding the encoded data and fixed form parameters.
 */
package com.soltetec.diskpanda.view.activity.sub

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PlanPostBlock(
    private val cacheMode: CacheMode? = null,
    private val cacheKey: String? = null,
    private val paramMd5: String? = null,
    private val data: String
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        cacheMode?.let {
            request.cacheMode = cacheMode
            // When cacheMode is set but cacheKey is null, the key falls back to paramMd5, and the
            // !! throws if that is null too.
            request.cacheKey = cacheKey ?: paramMd5!!
        }
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
