/*
 * Applies cache settings and encrypted body parameters when invoked as a request configuration
 * block, matching the inline block in requestDeleteSelectItems.
 */
package com.soltetec.diskpanda.compose.ui.theater

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class ToggleEditRequestInit(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String,
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            // paramMd5 must be non-null when a cache mode comes without a key, or this throws.
            if (cacheKey == null) request.setCacheKey(paramMd5!!)
            else request.setCacheKey(cacheKey)
        }
        com.drake.net.RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        // 0xA4 equals 164, the same number the inline block passes.
        com.drake.net.RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 0xA4, "version")
        request.param("medium", "internationalWeb")
    }
}
