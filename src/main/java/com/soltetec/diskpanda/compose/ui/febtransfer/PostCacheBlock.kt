/*
 * Configures a POST request: cache mode and key are optional and chosen as for GET. Fixed body
 * params are then added on every call, whether or not caching is set.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

/**
 * POST 缓存配置
 */
internal class PostCacheBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            // cacheKey wins if present; otherwise paramMd5 must be non-null or the !! throws.
            if (cacheKey == null) request.setCacheKey(paramMd5!!)
            else request.setCacheKey(cacheKey)
        }
        // The data param always carries the string given to the constructor.
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        // medium is sent with the same constant value on every request.
        request.param("medium", "internationalWeb")
    }
}
