/*
 * Configures a POST body request: when a cache mode is given it sets that mode and the cache key,
 * falling back to paramMd5, then adds the encoded data with fixed appid, platform, version and
 * medium parameters.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostDataRequestConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String,
    private val data: String
): (BodyRequest) -> Unit {
    override fun invoke(bodyRequest: BodyRequest) {
        if (cacheMode != null) {
            bodyRequest.setCacheMode(cacheMode)
            bodyRequest.setCacheKey(cacheKey ?: paramMd5)
        }
        bodyRequest.run {
            param("data", data)
            param("appid", 27)
            param("platform", "android")
            param("version", 164)
            param("medium", "internationalWeb")
        }
    }
}
