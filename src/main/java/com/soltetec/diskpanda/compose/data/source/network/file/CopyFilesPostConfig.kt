/*
 * Configures a POST request in two steps. When a cache mode is given, it sets that mode and the
 * cache key, falling back to the parameter-derived key when no explicit key is given. It then
 * always adds the data, platform and medium fields.
 */
package com.soltetec.diskpanda.compose.data.source.network.file

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class CopyFilesPostConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String,
    private val data: String,
) : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        cacheMode?.let {
            request.cacheMode = it
            if (cacheKey == null) {
                request.cacheKey = paramMd5
            } else {
                request.cacheKey = cacheKey
            }
        }
        com.drake.net.RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        com.drake.net.RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
