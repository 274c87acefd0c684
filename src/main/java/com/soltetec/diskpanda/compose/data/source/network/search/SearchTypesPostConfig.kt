/*
 * Applies the same cache rule as the GET config to a body request, then adds the data payload,
 * platform and medium params. Caching is skipped when cacheMode is null.
 */
package com.soltetec.diskpanda.compose.data.source.network.search

import com.drake.net.*
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

internal class SearchTypesPostConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String,
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        cacheMode?.run {
            request.cacheMode = this
            if (cacheKey == null) {
                request.cacheKey = paramMd5!!
            } else {
                request.cacheKey = cacheKey
            }
        }
        // These params are added whether or not caching was set. The `data` string is sent as
        // given, with no further encoding here.
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
