/*
 * Returns a BodyRequest setup lambda that applies optional caching, then adds the data plus fixed
 * platform, medium and numeric parameters.
 */
package com.soltetec.diskpanda.view.vm

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

fun audioDetailPostBlock(
    cacheMode: CacheMode?,
    cacheKey: String?,
    paramMd5: String,
    data: String
): (BodyRequest) -> Unit = {
    if (cacheMode != null) {
        it.setCacheMode(cacheMode)
        // A null cacheKey falls back to paramMd5; without cacheMode no key is set.
        if (cacheKey == null) {
            it.setCacheKey(paramMd5)
        } else
            it.setCacheKey(cacheKey)
    }
    RequestParamHelpers.addTextAndNumberParams(it, "data", data, 27, "appid")
    RequestParamHelpers.addTextAndNumberParams(it, "platform", "android", 164, "version")
    it.param("medium", "internationalWeb")
}
