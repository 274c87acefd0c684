/*
 * Configures the encoded-body POST by optionally setting the cache mode and key as the GET block
 * does, then attaching the encoded data, platform and medium as request params.
 */
package com.soltetec.diskpanda.compose.ui.playlist

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

// POST 请求的参数块
internal class CreateMovieListEditPostBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            // Throws if cacheKey is null and no paramMd5 was passed.
            request.setCacheKey(cacheKey ?: paramMd5!!)
        }
        com.drake.net.RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        com.drake.net.RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
