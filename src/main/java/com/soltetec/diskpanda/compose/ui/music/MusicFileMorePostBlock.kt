/*
 * Configures the encrypted POST request with an optional cache mode and key, followed by the
 * encrypted data body and fixed platform parameters.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class MusicFileMorePostBlock(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String, private val data: String) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        // The cache key falls back to paramMd5 when none is given. Without a cache mode, caching
        // is left untouched.
        if (cacheMode != null) {
            request.cacheMode = cacheMode
            if(cacheKey == null)
                request.cacheKey = paramMd5
            else
                request.cacheKey = cacheKey
        }
        // These parameters are added on every call, whether or not caching is set.
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
