/*
 * Request block for POST calls that optionally sets caching, then adds the data string and fixed
 * common parameters. Caching depends on cacheMode, but the parameters are added on every call.
 */
package com.soltetec.diskpanda.compose.ui.music.match

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class MusicPostDataBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        cacheMode?.let {
            request.cacheMode = it
            // Key choice matches the cache blocks: paramMd5 is used when cacheKey is null.
            request.cacheKey = if (cacheKey == null) paramMd5!! else cacheKey
        }
        // Common request parameters
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
