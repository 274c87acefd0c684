/*
 * Prepares the encoded POST. It sets the cache mode and key only when cacheMode is non-null, then
 * always adds data, the string from HttpUtils.encodeBody, plus fixed platform and medium fields
 * through helper calls and param.
 */
package com.soltetec.diskpanda.compose.ui.book

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

/**
 * 带缓存的请求
 */
class PostDataBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String,
    private val data: String
) : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        cacheMode?.let {
            request.setCacheMode(cacheMode)
            request.setCacheKey(cacheKey ?: paramMd5)
        }
        com.drake.net.RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        com.drake.net.RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
