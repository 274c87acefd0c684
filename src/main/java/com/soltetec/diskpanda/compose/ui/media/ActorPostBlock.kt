/*
 * Configures a POST body request. It applies the optional cache mode and key, then adds fixed form
 * parameters on every call, whether or not caching is set.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class ActorPostBlock(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String?, private val data: String) :
    (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        // 如果 cacheMode 不为 null，则设置请求的缓存模式和缓存键
        cacheMode?.let {
            // When cacheKey is null, paramMd5 must be non-null here or !! throws
            // NullPointerException.
            request.cacheMode = it
            if (cacheKey == null) request.cacheKey = paramMd5!! // 如果 cacheKey 为 null，则使用 paramMd5
            else request.cacheKey = cacheKey // 如果 cacheKey 不为 null，则使用 cacheKey
        }
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")

        // 添加参数 "medium" 到请求中
        request.param("medium", "internationalWeb")
    }
}
