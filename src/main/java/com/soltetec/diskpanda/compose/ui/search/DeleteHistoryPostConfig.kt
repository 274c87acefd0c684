/*
 * Configures a POST request: it sets the optional cache mode and key as CachePostConfig does, then
 * adds the caller's data string along with fixed platform and medium parameters.
 */
package com.soltetec.diskpanda.compose.ui.search

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class DeleteHistoryPostConfig(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String?, private val data: String) :
    (BodyRequest) -> Unit {
    override fun invoke(p1: BodyRequest) {
        cacheMode?.also {
            p1.setCacheMode(cacheMode)
            // Without an explicit key, paramMd5 must be non-null or this throws.
            p1.setCacheKey(cacheKey ?: paramMd5!!)
        }
        // Parameters are added even when cacheMode is null; only the cache setup is optional.
        RequestParamHelpers.addTextAndNumberParams(p1, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(p1, "platform", "android", 164, "version")
        p1.param("medium","internationalWeb")
    }

}
