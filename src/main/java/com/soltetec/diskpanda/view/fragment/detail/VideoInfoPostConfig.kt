/*
 * Sets optional caching on a POST request, then always adds the caller's data string and a fixed
 * group of form parameters.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

/**
 * 设置缓存模式与缓存键，并附加 POST 请求参数
 */
internal class VideoInfoPostConfig(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String?, private val data: String) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        cacheMode?.let{
            request.setCacheMode(it)
            // cacheKey takes precedence, and if both keys are null the !! throws.
            request.setCacheKey(cacheKey ?: paramMd5!!)
        }
        // Parameters are added whether or not a cache mode was given.
        com.drake.net.RequestParamHelpers.addTextAndNumberParams(request, "data", this@VideoInfoPostConfig.data, 27, "appid")
        com.drake.net.RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium","internationalWeb")
    }
}
