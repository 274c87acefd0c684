/*
 * Configures the encrypted POST. It sets the cache mode and key the same way RefreshGetBlock does,
 * then always adds the encoded data and the fixed appid, platform, version and medium form
 * parameters.
 */
package com.soltetec.diskpanda.compose.ui.theater

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class RefreshPostBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String,
    private val data: String,
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        cacheMode?.let {
            request.setCacheMode(cacheMode)
            request.setCacheKey(cacheKey ?: paramMd5)
        }
        request.param("data", data)
        request.param("appid", 27)
        request.param("platform", "android")
        request.param("version", 164)
        request.param("medium", "internationalWeb")
    }
}
