/*
 * Applies optional caching to a POST body request, then adds the data string and fixed platform
 * and medium parameters.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostBlockWithData(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.apply {
            cacheMode?.let {
                setCacheMode(it)
                // As with caching elsewhere, cacheKey takes precedence, and a null paramMd5 with
                // no cacheKey throws.
                if (cacheKey == null) {
                    setCacheKey(paramMd5!!)
                } else {
                    setCacheKey(cacheKey)
                }
            }
            // These parameters are added whether or not cacheMode is null, so every request
            // carries them.
            RequestParamHelpers.addTextAndNumberParams(this, "data", data, 27, "appid")
            RequestParamHelpers.addTextAndNumberParams(this, "platform", "android", 164, "version")
            param("medium", "internationalWeb")
        }
    }
}
