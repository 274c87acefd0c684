/*
 * Configures an encrypted POST request: it applies the optional cache mode and key as
 * GetGroupListGetBlock does, then adds the data, platform and medium parameters to the body.
 */
package com.soltetec.diskpanda.compose.ui.book

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class GetGroupListPostBlock(
    val cacheMode: CacheMode?,
    val cacheKey: String?,
    val paramMd5: String?,
    val data: String
) : Function1<BodyRequest, kotlin.Unit> {
    override fun invoke(request: BodyRequest): kotlin.Unit {
        // If cacheMode is set while cacheKey and paramMd5 are both null, paramMd5!! throws
        // NullPointerException.
        cacheMode?.let { request.setCacheMode(it); request.setCacheKey(cacheKey ?: paramMd5!!) }
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
