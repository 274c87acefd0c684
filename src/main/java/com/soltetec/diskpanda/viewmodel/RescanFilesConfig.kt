/*
 * Builds the request block for sendRequest's encrypted POST: optional caching, plus the encoded
 * data and the fixed app, platform and medium params.
 */
package com.soltetec.diskpanda.viewmodel

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

public fun rescanFilesConfig(cacheMode: CacheMode?, cacheKey: String?, paramMd5: String?, data: String?): BodyRequest.() -> Unit = {
    if (cacheMode != null) {
        setCacheMode(cacheMode)
        if (cacheKey == null) {
            // With no explicit key, the cache is keyed by paramMd5; the !! throws if it is null.
            setCacheKey(paramMd5!!)
        } else {
            setCacheKey(cacheKey)
        }
    }
    com.drake.net.RequestParamHelpers.addTextAndNumberParams(this, "data", data, 27, "appid")
    com.drake.net.RequestParamHelpers.addTextAndNumberParams(this, "platform", "android", 164, "version")
    param("medium", "internationalWeb")
}
