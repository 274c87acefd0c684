/*
 * Prepares a POST body request by applying optional caching, then adding the data payload and the
 * shared platform and medium parameters.
 */
package com.soltetec.diskpanda.view.activity

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostRequestSetup(
    val cacheMode: CacheMode?,
    val cacheKey: String?,
    val paramMd5: String?,
    val data: String
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        // 1. 设置缓存
        cacheMode?.let {
            // Runs only for a non-null cacheMode; if cacheKey is null, paramMd5 must then be
            // non-null, or !! throws.
            request.setCacheMode(it)
            // 未指定 cacheKey 时使用参数的 md5
            request.setCacheKey(cacheKey ?: paramMd5!!)
        }

        // 2. 添加请求体参数
        com.drake.net.RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")

        // 3. 添加通用参数
        com.drake.net.RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
