/*
 * Prepares the encoded POST. It applies the same cache rule as the GET block, then adds the
 * encoded payload under "data" plus fixed platform and medium parameters.
 */
package com.soltetec.diskpanda.compose.ui.channel

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class ChannelPostBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String,
    private val data: String,
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        // With a null cache mode no cache settings are applied, but the body parameters below are
        // still added.
        cacheMode?.let {
            request.cacheMode = it
            if (cacheKey == null) request.cacheKey = paramMd5
            else
                request.cacheKey = cacheKey
        }
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
