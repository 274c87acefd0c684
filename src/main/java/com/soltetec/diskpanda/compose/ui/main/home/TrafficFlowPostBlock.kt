/*
 * Returns a POST configuration that sets caching like the GET block. It then adds the data and
 * platform fields through the helper, plus a fixed medium parameter.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

fun trafficFlowPostBlock(cacheMode: CacheMode? = null, cacheKey: String? = null, paramMd5: String? = null, data: String?) : BodyRequest.() -> Unit {
    return {
        if (cacheMode != null) {
            setCacheMode(cacheMode)
            if (cacheKey == null) {
                // The !! throws if a mode is set while both cacheKey and paramMd5 are null.
                setCacheKey(paramMd5!!)
            } else {
                setCacheKey(cacheKey)
            }
        }
        RequestParamHelpers.addTextAndNumberParams(this, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(this, "platform", "android", 164, "version")
        param("medium", "internationalWeb")
    }

}
