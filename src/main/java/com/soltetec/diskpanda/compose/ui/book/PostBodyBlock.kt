/*
 * Configures POST requests for doBookGroupRequest, as a lambda or as a callable class. Cache mode
 * and key are set only when cacheMode is non-null, with cacheKey preferred over the fallback key.
 * The encoded payload is passed to the body helper under the name data, together with fixed
 * platform and medium fields.
 */
package com.soltetec.diskpanda.compose.ui.book

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

internal fun postBodyBlock(
    cacheMode: CacheMode?,
    cacheKey: String?,
    key: String,
    data: String,
): BodyRequest.() -> Unit = {
    if (cacheMode != null) {
        setCacheMode(cacheMode)
        setCacheKey(cacheKey ?: key)
    }
    RequestParamHelpers.addTextAndNumberParams(this, "data", data, 27, "appid")
    RequestParamHelpers.addTextAndNumberParams(this, "platform", "android", 164, "version")
    param("medium", "internationalWeb")
}

class PostBodyBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String,
    private val payload: String
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        if (cacheMode != null) {
            request.cacheMode = cacheMode
            if (cacheKey == null) {
                request.cacheKey = paramMd5
            } else {
                request.cacheKey = cacheKey
            }
        }
        // The class adds the same body fields as postBodyBlock, with payload in place of data.
        RequestParamHelpers.addTextAndNumberParams(request, "data", payload, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
