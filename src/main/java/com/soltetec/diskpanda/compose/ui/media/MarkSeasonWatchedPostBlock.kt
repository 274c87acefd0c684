/*
 * Builds a POST configurator. Given a cache mode, it sets that mode and uses cacheKey, falling
 * back to paramMd5, which must then be non-null. It always adds data, platform and medium.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

private fun markSeasonWatchedPostBlock(
    cacheMode: CacheMode?,
    cacheKey: String?,
    paramMd5: String?,
    data: String
): (BodyRequest) -> Unit {
    val sblock: (BodyRequest) -> Unit = {
        if (cacheMode != null) {
            it.setCacheMode(cacheMode)
            it.setCacheKey(cacheKey ?: paramMd5!!)
        }
        com.drake.net.RequestParamHelpers.addTextAndNumberParams(it, "data", data, 27, "appid")
        com.drake.net.RequestParamHelpers.addTextAndNumberParams(it, "platform", "android", 164, "version")
        it.param("medium", "internationalWeb")
    }
    return sblock
}
