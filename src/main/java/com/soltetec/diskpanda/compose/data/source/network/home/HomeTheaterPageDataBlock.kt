/*
 * A reusable request block that turns on caching when a cache mode is given and adds the data
 * string plus fixed appid, platform, version and medium parameters.
 */
package com.soltetec.diskpanda.compose.data.source.network.home

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class HomeTheaterPageDataBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String,
    private val data: String
) : (BodyRequest) -> Unit {
    override fun invoke(it: BodyRequest) {
        if (cacheMode != null) {
            it.setCacheMode(cacheMode)
            // With no explicit key, falls back to paramMd5.
            it.setCacheKey(cacheKey ?: paramMd5)
        }
        it.param("data", data)
        it.param("appid", 27)
        it.param("platform", "android")
        it.param("version", 164)
        it.param("medium", "internationalWeb")
    }
}
