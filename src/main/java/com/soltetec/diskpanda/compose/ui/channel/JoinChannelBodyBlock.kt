/*
 * Fills in a request body by applying the cache mode and key when a cache mode is given, then
 * adding the data, platform and medium parameters.
 */
package com.soltetec.diskpanda.compose.ui.channel

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class JoinChannelBodyBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String?
) : (BodyRequest) -> Unit {
    override fun invoke(body: BodyRequest) {
        if (cacheMode != null) {
            body.setCacheMode(cacheMode)
            // An explicit cacheKey wins; otherwise paramMd5 must be non-null here, or the `!!`
            // throws.
            body.setCacheKey(cacheKey ?: paramMd5!!)
        }
        RequestParamHelpers.addTextAndNumberParams(body, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(body, "platform", "android", 164, "version")
        body.param("medium", "internationalWeb")
    }
}
