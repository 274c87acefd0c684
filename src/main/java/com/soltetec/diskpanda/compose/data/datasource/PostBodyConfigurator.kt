/*
 * Prepares a POST BodyRequest. Caching is set only when a cache mode is given, with cacheKey or
 * else paramMd5 as the key. Then the encoded data string and fixed platform and medium fields are
 * added as body parameters.
 */
package com.soltetec.diskpanda.compose.data.datasource

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostBodyConfigurator(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        // 设置缓存
        cacheMode?.let {
            request.setCacheMode(it)
            request.setCacheKey(cacheKey ?: paramMd5!!)
        }
        // 设置 Body 参数
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
