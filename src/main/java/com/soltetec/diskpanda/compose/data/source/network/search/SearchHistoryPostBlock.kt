/*
 * Configures a BodyRequest before it is sent. Invoking it first applies optional caching, keyed by
 * cacheKey or else paramMd5, then adds the data, platform and medium parameters.
 */
package com.soltetec.diskpanda.compose.data.source.network.search

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class SearchHistoryPostBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data:String
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        if (cacheMode != null) {
            request.run {
                this.setCacheMode(cacheMode)
                if(cacheKey == null){
                    // When cacheMode is set and cacheKey is null, paramMd5 must be non-null or the
                    // !! throws.
                    request.setCacheKey(paramMd5!!)
                }else{
                    request.setCacheKey(cacheKey)
                }
            }
        }

        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
