/*
 * Builds a configuration lambda for a form-body request. Nothing runs until the lambda is applied
 * to a BodyRequest, which then gets cache settings and the "data", "platform" and "medium"
 * parameters.
 */
package com.soltetec.diskpanda.compose.data.source.network.home

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

fun directoryOrderFormBlock(
    cacheMode: CacheMode?,
    cacheKey: String?,
    paramMd5: String?,
    body: String
): BodyRequest.() -> Unit {
    val block: BodyRequest.() -> Unit = {
        if (cacheMode != null) {
            setCacheMode(cacheMode)
            // When cacheMode is set without a cacheKey, paramMd5 becomes the key, so it must be
            // non-null in that case or the !! throws.
            setCacheKey(if (cacheKey == null) paramMd5!! else cacheKey)
        }
        RequestParamHelpers.addTextAndNumberParams(this, "data", body, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(this, "platform", "android", 164, "version")
        param("medium", "internationalWeb")
    }
    return block
}
