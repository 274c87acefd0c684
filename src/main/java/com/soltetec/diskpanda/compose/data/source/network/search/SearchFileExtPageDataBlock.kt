/*
 * Returns a body-request lambda that applies cache mode and key like the other blocks, then always
 * adds the encoded payload as data, together with fixed appid, platform, version and medium
 * fields.
 */
package com.soltetec.diskpanda.compose.data.source.network.search

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

/**
 * Post params(encoded JSON) onto the request body.
 */
internal inline fun searchFileExtListEncodedPostBlock(
    cacheMode: CacheMode?,
    cacheKey: String?,
    paramMd5: String,
    encodedData: String
): BodyRequest.() -> Unit = {
    if (cacheMode != null) {
        setCacheMode(cacheMode)
        // A caller-provided cacheKey overrides paramMd5.
        if(cacheKey == null) {
            setCacheKey(paramMd5)
        } else {
            setCacheKey(cacheKey)
        }
    }
    RequestParamHelpers.addTextAndNumberParams(this, "data", encodedData, 27, "appid")
    RequestParamHelpers.addTextAndNumberParams(this, "platform", "android", 164, "version")
    param("medium", "internationalWeb")
}
