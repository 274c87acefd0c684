/*
 * Configures a body request as a function object: it sets caching only when a cache mode is given,
 * then adds the encoded data, platform and medium fields.
 */
package com.soltetec.diskpanda.compose.ui.account

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class ToggleAtPushBodyRequest(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String,
    private val data: String
) : (BodyRequest) -> Unit {

    override fun invoke(api: BodyRequest) {
        if (null != cacheMode) {
            api.setCacheMode(cacheMode)
            // An explicit cacheKey wins; otherwise paramMd5 is the key, and with a null cacheMode
            // neither is set.
            api.setCacheKey(cacheKey ?: paramMd5)
        }
        com.drake.net.RequestParamHelpers.addTextAndNumberParams(api, "data", data, 27, "appid")
        com.drake.net.RequestParamHelpers.addTextAndNumberParams(api, "platform", "android", 164, "version")
        api.param("medium", "internationalWeb")
    }

}
