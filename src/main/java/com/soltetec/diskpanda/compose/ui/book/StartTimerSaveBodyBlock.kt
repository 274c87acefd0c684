/*
 * Configures a POST body request by applying caching when a mode is given, then adding the encoded
 * data field and fixed platform and medium parameters through helpers.
 */
package com.soltetec.diskpanda.compose.ui.book

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class StartTimerSaveBodyBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String,
    private val data: String
) : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        // With no cache mode, caching is left untouched; an explicit cache key wins over paramMd5.
        cacheMode?.let {
            request.cacheMode = cacheMode
            request.cacheKey = cacheKey ?: paramMd5
        }
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
