/*
 * Configures a POST request: optional caching as in the other blocks, then body parameters
 * carrying data, platform and medium.
 */
package com.soltetec.diskpanda.compose.data.source.network.search

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class SearchFileListPostDataBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String
) : (BodyRequest) -> Unit {
    override fun invoke(BodyRequest: BodyRequest) {
        // 缓存模式
        if (cacheMode != null) {
            BodyRequest.setCacheMode(cacheMode)
            // With a cache mode but no cache key, paramMd5 must be non-null or !! throws.
            if (cacheKey == null) {
                BodyRequest.setCacheKey(paramMd5!!)
            } else {
                BodyRequest.setCacheKey(cacheKey)
            }
        }

        // These parameters are added on every call, even when cacheMode is null, and medium is
        // always internationalWeb.
        RequestParamHelpers.addTextAndNumberParams(BodyRequest, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(BodyRequest, "platform", "android", 164, "version")
        BodyRequest.param("medium", "internationalWeb")
    }
}
