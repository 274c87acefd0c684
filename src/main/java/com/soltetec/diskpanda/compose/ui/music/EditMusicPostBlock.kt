/*
 * Configures a body request: when a cache mode is given it sets that mode and a cache key, then
 * adds the data, platform and medium parameters through shared helpers.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class EditMusicPostBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String
) : (BodyRequest) -> Unit {
    override fun invoke(p1: BodyRequest) {
        cacheMode?.let { cacheMode ->
            p1.cacheMode = cacheMode
            // An explicit cacheKey wins; otherwise paramMd5 must be non-null or the !! throws
            // NullPointerException.
            p1.cacheKey = this.cacheKey ?: paramMd5!!
        }
        com.drake.net.RequestParamHelpers.addTextAndNumberParams(p1, "data", data, 27, "appid")
        com.drake.net.RequestParamHelpers.addTextAndNumberParams(p1, "platform", "android", 164, "version")
        p1.param("medium", "internationalWeb")
    }

}
