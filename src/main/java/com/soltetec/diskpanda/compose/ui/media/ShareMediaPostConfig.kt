/*
 * Per-request setup for POST calls, passed as the block of postShareMediaRequest. It sets the
 * cache mode and key the same way as the GET setup. It then adds the encoded data, the platform
 * and the medium as body parameters.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

/**
 * Applies the cache settings and the encrypted body parameters to a POST request.
 */
class ShareMediaPostConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            if (null == cacheKey) {
                request.setCacheKey(paramMd5!!)
            } else {
                request.setCacheKey(cacheKey)
            }
        }
        // These body parameters are added whether or not caching is enabled, so every request
        // built with this config carries the encoded data.
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
