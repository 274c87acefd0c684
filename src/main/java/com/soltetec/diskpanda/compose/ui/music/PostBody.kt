/*
 * Builds a body-request setup that applies caching only when a cache mode is given, then adds the
 * data, platform and medium parameters.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

fun postBody(
    cacheMode: CacheMode?,
    cacheKey: String?,
    paramMd5: String?,
    data: String,
): (BodyRequest.() -> Unit) = {
    if (cacheMode != null){
        this.cacheMode = cacheMode
        // With no cacheKey given, paramMd5 becomes the key, so it must not be null here or this
        // throws.
        this.cacheKey = cacheKey ?: paramMd5!!
    }

    RequestParamHelpers.addTextAndNumberParams(this, "data", data, 27, "appid")
    RequestParamHelpers.addTextAndNumberParams(this, "platform", "android", 164, "version")
    param("medium", "internationalWeb")
}
