/*
 * Sets up a POST body request by applying optional caching and then adding the data, platform and
 * medium form parameters.
 */
package com.soltetec.diskpanda.compose.ui.playlist

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostDataBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String?,
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        cacheMode?.let {
            request.setCacheMode(it)
            // If both cacheKey and paramMd5 are null here, the !! throws a NullPointerException.
            request.setCacheKey(cacheKey ?: paramMd5!!)
        }
        // The parameters are added on every call, even when cacheMode is null and no cache is
        // configured.
        com.drake.net.RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        com.drake.net.RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }

}
