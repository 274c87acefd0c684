/*
 * Configures a POST body: caching is set up only when a cache mode is given. The data payload and
 * the fixed platform and medium parameters are always added.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

internal class PostDataBlock(
    private val cacheMode: CacheMode? = null,
    private val cacheKey: String? = null,
    private val paramMd5: String? = null,
    private val data: String,
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            // Same fallback as the other cache blocks, and it throws if both keys are null.
            request.setCacheKey(cacheKey ?: paramMd5!!)
        }
        // Runs whether or not caching was set, so every request built with this block carries
        // these parameters.
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
