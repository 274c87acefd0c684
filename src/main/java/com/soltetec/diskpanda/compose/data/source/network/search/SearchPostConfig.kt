/*
 * Configures a search POST body request. It applies the same optional cache mode and key choice as
 * the cache-only config, then adds request parameters whether or not caching is set.
 */
package com.soltetec.diskpanda.compose.data.source.network.search

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class SearchPostConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String,
) : Function1<BodyRequest, Unit> {
    override fun invoke(p1: BodyRequest) {
        cacheMode?.let {
            p1.setCacheMode(it)
            if (cacheKey == null) {
                // With cacheMode set and cacheKey null, paramMd5 must be non-null or !! throws.
                p1.setCacheKey(paramMd5!!)
            } else {
                p1.setCacheKey(cacheKey)
            }
        }
        // The caller's data string is passed under the "data" name; the other arguments here and
        // below are constants.
        RequestParamHelpers.addTextAndNumberParams(p1, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(p1, "platform", "android", 164, "version")
        p1.param("medium", "internationalWeb")
    }
}
