/*
 * Prepares a POST request: optional cache settings are applied first, then fixed body parameters
 * are always added, including the given data string and platform fields.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

private class PostDataBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String
) : Function1<BodyRequest, Unit> {

    override fun invoke(request: BodyRequest) {
        cacheMode?.let {
            request.setCacheMode(it)
            cacheKey?.let { key ->
                request.setCacheKey(key)
            } ?: run {
                // paramMd5 is read only when cacheMode is set and cacheKey is null, and a null
                // value then throws.
                request.setCacheKey(paramMd5!!)
            }
        }
        // These parameters are added whether or not caching is configured.
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
