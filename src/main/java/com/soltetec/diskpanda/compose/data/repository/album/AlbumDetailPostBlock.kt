/*
 * Prepares a POST body request: it sets up optional caching as the GET block does, keyed by
 * cacheKey or else paramMd5, then adds fixed form parameters plus the caller's data.
 */
package com.soltetec.diskpanda.compose.data.repository.album

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class AlbumDetailPostBlock(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5 : String?, private val data: String): (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        cacheMode?.let { cacheMode ->
            request.setCacheMode(cacheMode)
            if (cacheKey == null) {
                // The !! throws when a cache mode is set and both keys are null.
                request.setCacheKey(paramMd5!!)
            } else {
                request.setCacheKey(cacheKey)
            }
        }
        // These parameters are added whether or not a cache mode is set.
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
