/*
 * Body request block that sets caching like the other blocks, using cacheKey or else a required
 * paramMd5. It then always adds the data payload and the fixed platform and medium params.
 */
package com.soltetec.diskpanda.compose.ui.channel

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class VerifySubFebCoinOrderPostBlock (private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String?, private val data: String) :(BodyRequest) -> Unit {
    override fun invoke(it: BodyRequest): Unit {
        if (cacheMode != null) {
            it.setCacheMode(cacheMode)
            if (cacheKey == null) it.setCacheKey(paramMd5!!) else it.setCacheKey(cacheKey)

        }
        // These params are added even when no cache mode is given.
        RequestParamHelpers.addTextAndNumberParams(it, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(it, "platform", "android", 164, "version")
        it.param("medium", "internationalWeb")
    }

}
