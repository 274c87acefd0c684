/*
 * Configures the encrypted POST: the same cache-key choice as the GET helper, then the encrypted
 * data and the fixed platform and medium values as request parameters.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

internal fun BodyRequest.applyPostOptions(
    cacheMode: CacheMode?,
    cacheKey: String?,
    paramMd5: String?,
    data: String,
) {
    if (cacheMode != null) {
        setCacheMode(cacheMode)
        if (cacheKey == null) {
            // paramMd5 must be non-null when caching without an explicit key, or the !! throws.
            setCacheKey(paramMd5!!)
        } else {
            setCacheKey(cacheKey)
        }
    }
    RequestParamHelpers.addTextAndNumberParams(this, "data", data, 27, "appid")
    RequestParamHelpers.addTextAndNumberParams(this, "platform", "android", 164, "version")
    param("medium", "internationalWeb")
}
