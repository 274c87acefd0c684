/*
 * Configures a POST body request. When a cache mode is given, it applies that mode and a cache
 * key, then it always adds the encoded data, platform and medium params.
 */
package com.soltetec.diskpanda.compose.ui.music.toptrack

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class MusicTopTracksRefreshBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String,
    ) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        cacheMode?.let {
            request.setCacheMode(it)
            if (cacheKey == null) {
                // With no explicit cache key, paramMd5 becomes the key, so it must be non-null
                // whenever cacheMode is set without cacheKey.
                request.setCacheKey(paramMd5!!)
            } else {
                request.setCacheKey(cacheKey)

            }
        }
        RequestParamHelpers.addTextAndNumberParams(request,"data",data,27,"appid")
        RequestParamHelpers.addTextAndNumberParams(request,"platform","android",164,"version")
        request.param("medium","internationalWeb")
    }
}
