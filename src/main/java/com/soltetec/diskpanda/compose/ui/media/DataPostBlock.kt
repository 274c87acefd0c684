/*
 * Builds a block that sets caching and fixed form parameters on a POST body request, usable as the
 * block argument of the POST helpers.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

/**
 *<p>
 *Post请求 Data参数 请求块
 */
class DataPostBlock(
    private val cacheMode: CacheMode?, private val cacheKey: String?,
    private val paramMd5: String?, private val data: String) : (BodyRequest) -> Unit {
    override fun invoke(it: BodyRequest) {
        //设置缓存
        cacheMode?.let { cacheMode ->
            it.cacheMode = cacheMode
            // An explicit cacheKey wins; otherwise paramMd5 must be non-null or the !! throws.
            if (cacheKey == null) {
                it.cacheKey = paramMd5!!
            } else {
                it.cacheKey = cacheKey
            }

        }
        RequestParamHelpers.addTextAndNumberParams(it, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(it, "platform", "android", 164, "version")
        it.param("medium", "internationalWeb")
    }
}
