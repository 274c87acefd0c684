/*
 * Prepares a POST body request by optionally setting cache mode and key, then adding the data
 * string and fixed platform fields through a shared helper, plus a constant medium parameter.
 */
package com.soltetec.diskpanda.compose.data.repository.transfer

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

internal class FilesPostBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String,
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        if (cacheMode != null) {
            request.cacheMode = cacheMode
            // Without an explicit key, the parameter hash becomes the cache key, and a null hash
            // throws NullPointerException through !!.
            if (cacheKey == null) request.cacheKey = paramMd5!! else request.cacheKey = cacheKey
        }
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
