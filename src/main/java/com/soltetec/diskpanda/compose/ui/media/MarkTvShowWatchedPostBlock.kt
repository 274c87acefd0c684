/*
 * A POST configurator object. Only when a cache mode is given does it set that mode and a cache
 * key, with the explicit key winning over paramMd5. It always adds the data, platform and medium
 * parameters. Because paramMd5 is a non-null String here, the fallback key cannot throw.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class MarkTvShowWatchedPostBlock(cacheMode: CacheMode?, s: String?, paramMd5: String, data: String) : Function1<BodyRequest, Unit> {
    private final val cacheMode = cacheMode
    private final val cacheKey = s
    private final val paramMd5 = paramMd5
    private final val data = data
    override fun invoke(request: BodyRequest) {
        val cacheMode = cacheMode
        if (cacheMode != null) {
            request.cacheMode = cacheMode
            val cacheKey = cacheKey
            if (cacheKey == null) {
                request.cacheKey = paramMd5
            } else {
                request.cacheKey = cacheKey
            }
        }
        // The two locals are reassigned between calls, so the second call gets "platform",
        // "android", 164 and "version", the same as literal arguments.
        var data = data
        var appid = "appid"
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, appid)
        data = "android"
        appid = "version"
        RequestParamHelpers.addTextAndNumberParams(request, "platform", data, 164, appid)
        request.param("medium", "internationalWeb")
    }
}
