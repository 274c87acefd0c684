/*
 * Holds cache settings and an encrypted payload; when invoked on a BodyRequest it applies the
 * caching and adds the payload along with fixed platform and medium parameters.
 */
package com.soltetec.diskpanda.compose.ui.music.play

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class MusicPlayOnActionBlock(cacheMode: CacheMode?, cacheKey: String?, paramMd5: String?, data: String) : (BodyRequest) -> Unit {
    private
    val cacheMode = cacheMode

    private
    val cacheKey = cacheKey

    private
    val paramMd5 = paramMd5

    private
    val data = data

    override fun invoke(request: BodyRequest) {

        // Caching applies only when a mode is given; the key then falls back to paramMd5, which
        // must be non-null or !! throws.
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            request.setCacheKey(cacheKey ?: paramMd5!!)
        }

        com.drake.net.RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        com.drake.net.RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
