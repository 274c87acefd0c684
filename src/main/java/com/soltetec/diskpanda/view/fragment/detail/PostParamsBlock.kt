/*
 * Prepares a POST body request with optional cache setup like PostCacheBlock. It then always adds
 * the caller's data and fixed platform parameters, whether caching is on or not.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostParamsBlock(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String?, private val data: String) : Function1<BodyRequest, Unit> {
    override fun invoke(request: BodyRequest) {
        val cacheMode = cacheMode
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            if (cacheKey == null) {
                // Unlike PostCacheBlock there is no early return, so the parameters below are
                // added on both key paths.
                request.setCacheKey(paramMd5!!)
            } else {
                request.setCacheKey(cacheKey)
            }
        }
        // shared helper that adds two request parameters at once
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
