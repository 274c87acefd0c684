/*
 * Sets the optional cache mode and key on a POST request, as the other configs do, and then adds
 * the fixed body parameters.
 */
package com.soltetec.diskpanda.compose.data.repository.theater

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class MovieListPostRequestConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String
) : (BodyRequest) -> Unit {
    override fun invoke(data1: BodyRequest) {
        val cacheMode = cacheMode
        if (cacheMode != null) {
            data1.cacheMode = cacheMode
            // paramMd5 must be non-null on this branch, or the !! throws a NullPointerException.
            if (cacheKey == null) {
                data1.cacheKey = paramMd5!!
            } else {
                data1.cacheKey = cacheKey
            }
        }

        // This helper gets the keys data and appid, with the body string and a numeric value. The
        // next call does the same for platform and version.
        RequestParamHelpers.addTextAndNumberParams(data1, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(data1, "platform", "android", 164, "version")
        data1.param("medium", "internationalWeb")
    }
}
