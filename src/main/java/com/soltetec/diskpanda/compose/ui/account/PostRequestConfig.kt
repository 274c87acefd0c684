/*
 * Configures the encrypted POST body request. When a cache mode is given, it applies it with the
 * caller's key or the fallback key. It then adds the encoded payload and fixed platform fields
 * through `RequestParamHelpers`, plus a literal `medium` parameter.
 */
package com.soltetec.diskpanda.compose.ui.account

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostRequestConfig(
    val cacheMode: CacheMode?,
    val cacheKey: String?,
    val paramMd5: String,
    val data: String
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            cacheKey?.let {
                request.setCacheKey(it)
            } ?: run {
                request.setCacheKey(paramMd5)
            }
        }

        // The helper receives a text name and value plus a number and a second name. Here they are
        // "data", the encoded payload, 27 and "appid".
        RequestParamHelpers.addTextAndNumberParams(
            request,
            "data",
            data,
            27,
            "appid"
        )
        RequestParamHelpers.addTextAndNumberParams(
            request,
            "platform",
            "android",
            164,
            "version"
        )
        request.param(
            "medium",
            "internationalWeb"
        )
    }
}
