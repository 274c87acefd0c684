/*
 * Sets up a body request, applying caching the same way as the GET variant. It then always adds
 * the encoded data, the platform, the medium field and the numeric values passed to
 * addTextAndNumberParams.
 */
package com.soltetec.diskpanda.compose.data.source.network.search

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

data class SearchFileExtPostConfig(
    private val cacheMode: CacheMode? = null, private val cacheKey: String? = null, private val paramMd5: String?, private val data: String
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            // paramMd5!! throws a NullPointerException when a cache mode comes with neither a key
            // nor paramMd5.
            if (cacheKey == null) request.setCacheKey(paramMd5!!) else request.setCacheKey(cacheKey)
        }
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
