/*
 * Sets up a POST request using the same cache rules as GetBlock. It then attaches the encoded body
 * as the data param, along with platform and medium fields.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

internal class PostBlock (
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String,
    private val data: String,
): Function1<BodyRequest, Unit> {
    override fun invoke(request: BodyRequest) {
        // A null cacheMode skips caching only. The params below are still added.
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            if (cacheKey == null) {
                request.setCacheKey(paramMd5)
            } else {
                request.setCacheKey(cacheKey)
            }
        }
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        // medium carries the same value that bindFileRequest puts under channel.
        request.param("medium", "internationalWeb")
    }

}
