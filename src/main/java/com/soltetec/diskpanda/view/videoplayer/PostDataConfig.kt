/*
 * Configures a POST body with optional caching, then adds the encoded data string together with
 * fixed platform and medium fields.
 */
package com.soltetec.diskpanda.view.videoplayer

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

fun BodyRequest.postDataConfig(
    cacheMode: CacheMode? = null,
    cacheKey: String? = null,
    paramMd5: String,
    data:String
) {
    // Caching is set only when a cache mode is given, so the form fields below are added either
    // way.
    cacheMode?.let {
        this.cacheMode = cacheMode
        this.cacheKey = cacheKey ?: paramMd5
    }
    com.drake.net.RequestParamHelpers.addTextAndNumberParams(this, "data", data, 27, "appid")
    com.drake.net.RequestParamHelpers.addTextAndNumberParams(this, "platform", "android", 164, "version")
    this.param("medium", "internationalWeb")
}
