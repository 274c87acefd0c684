package com.soltetec.diskpanda.compose.ui.playlist

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

/**
 * Request block that applies optional caching and then adds the fixed data, platform and medium
 * parameters to a POST body.
 */
class PostParamsBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String?,

): (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        // Set the cache mode
        cacheMode?.let {
            request.setCacheMode(it)

            // Set the cache key, falling back to the parameter digest
            cacheKey?.let {
                request.setCacheKey(it)
            } ?: run {
                // Reached only when a cache mode is set and no key is given; a null paramMd5 then
                // throws.
                request.setCacheKey(paramMd5!!)
            }
        }

        // Add the data parameter
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        // Add the platform parameter
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        // Add the medium parameter
        request.param("medium", "internationalWeb")
    }
}
