/*
 * Prepares a POST request by applying an optional cache mode and key, then attaching the payload
 * and fixed client parameters.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostRequestConfig(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String?, private val data: String) :
    (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        cacheMode?.let {
            request.cacheMode = it
            // Without an explicit key, paramMd5 must be non-null.
            if (cacheKey == null) request.cacheKey = paramMd5!!
            else request.cacheKey = cacheKey
        }
        // These parameters are added whether or not caching is enabled.
        request.param("data", this.data)
        request.param("appid", 27)
        request.param("platform", "android")
        request.param("version", 164)
        request.param("medium", "internationalWeb")
    }
}
