/*
 * Configures a POST request. It sets caching as the GET block does, with paramMd5 required when no
 * cache key is given. It then adds the data string, the platform value and a medium value as
 * parameters.
 */
package com.soltetec.diskpanda.compose.data.source.network.search

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class SearchSuggestionsPostBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey:String?,
    private val paramMd5:String?,
    private val data:String
) : Function1<BodyRequest, Unit> {
    override fun invoke(request:BodyRequest) {
        if (cacheMode != null) {
            request.cacheMode = cacheMode
            if (cacheKey == null) {
                request.cacheKey = paramMd5!!
            } else {
                request.cacheKey = cacheKey
            }
        }
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
