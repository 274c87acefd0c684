/*
 * Prepares a POST body request: it applies an optional cache mode and key, then adds the data
 * value and fixed platform and medium parameters.
 */
package com.soltetec.diskpanda.compose.ui.account.clean

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

/**
 * data 请求
 */
internal class PostDataBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String,
) : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        cacheMode?.also {
            request.cacheMode = cacheMode
            // An explicit cacheKey takes priority. When it is null, paramMd5 must be non-null.
            if (cacheKey == null) request.cacheKey = paramMd5!! else request.cacheKey = cacheKey
        }
        // The parameters from here on are added whether or not a cache mode was supplied.
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
