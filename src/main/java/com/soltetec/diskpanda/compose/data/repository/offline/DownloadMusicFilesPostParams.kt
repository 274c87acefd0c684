/*
 * Initializer for a POST BodyRequest that applies the same cache rule as the cache-only variant,
 * then adds the caller's data and fixed form params.
 */
package com.soltetec.diskpanda.compose.data.repository.offline

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class DownloadMusicFilesPostParams(
    val cacheMode: CacheMode?,
    val cacheKey: String?,
    val paramMd5: String?,
    val data: String
) : (BodyRequest) -> Unit {
    override fun invoke(req: BodyRequest) {
        if (cacheMode != null) {
            req.setCacheMode(cacheMode)
            // When cacheMode is null, paramMd5 is never read, so it may be null.
            if (cacheKey == null) req.setCacheKey(paramMd5!!)
            else req.setCacheKey(cacheKey)
        }
        // These params are added whether or not caching was enabled.
        RequestParamHelpers.addTextAndNumberParams(req, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(req, "platform", "android", 164, "version")
        req.param("medium", "internationalWeb")
    }
}
