/*
 * Configures the POST for an encrypted search, setting caching as SearchMediaGetConfig does. It
 * then adds the encoded body and fixed client fields as request params.
 */
package com.soltetec.diskpanda.compose.data.source.network.search

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

/**
 * 搜索媒体分页的 POST 请求配置
 */
class SearchMediaPostConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        if (cacheMode != null) {
            request.cacheMode = cacheMode
            request.cacheKey = cacheKey ?: paramMd5!!
        }
        // data is the body the caller already encoded, and it is added here unchanged.
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
