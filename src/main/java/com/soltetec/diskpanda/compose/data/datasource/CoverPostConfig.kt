/*
 * Sets optional caching like CachePostConfig, then adds the data payload and fixed appid,
 * platform, version and medium parameters to the POST body.
 */
package com.soltetec.diskpanda.compose.data.datasource

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

internal class CoverPostConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String
) : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        cacheMode?.let { mode ->
            request.cacheMode = mode
            request.cacheKey = cacheKey ?: paramMd5!!
        }
        // These parameters are outside the let, so they are added even when cacheMode is null.
        request.param("data", data)
        request.param("appid", 27)
        request.param("platform", "android")
        request.param("version", 164)
        request.param("medium", "internationalWeb")
    }
}
