/*
 * Configures a BodyRequest for the encoded-body path of AddToMovieListWork. It sets optional cache
 * settings, then adds the encoded data and fixed platform and medium parameters.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class CreateMovieListBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String?
) : (BodyRequest) -> Unit {
    override fun invoke(p1: BodyRequest) {
        cacheMode?.let {
            p1.setCacheMode(it)
            // When caching without an explicit key, paramMd5 must be non-null, or the !! throws
            // here.
            if (cacheKey == null) p1.setCacheKey(paramMd5!!)
            else p1.setCacheKey(cacheKey)
        }
        RequestParamHelpers.addTextAndNumberParams(p1, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(p1, "platform", "android", 164, "version")
        p1.param("medium", "internationalWeb")
    }
}
