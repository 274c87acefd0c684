/*
 * Configures a delete POST body. Caching follows the same rule as the GET config, with paramMd5 as
 * the fallback key. Fixed request parameters are then added, together with data.
 */
package com.soltetec.diskpanda.compose.data.source.network.file

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class DeleteFilePostConfig(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String, private val data: String) :
    (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        cacheMode?.apply {
            request.setCacheMode(this)
            if (cacheKey != null) {
                request.setCacheKey(cacheKey)
            } else {
                request.setCacheKey(paramMd5)
            }
        }
        // These parameter calls sit outside the cacheMode block, so they run on every call,
        // whether caching is enabled or not.
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
