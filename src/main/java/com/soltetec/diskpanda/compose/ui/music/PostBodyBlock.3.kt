package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.addSignedParam
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

/**
 * Caching is set only when a cache mode is given. The encrypted payload goes out as the signed
 * "data" field.
 */
class PostBodyBlock(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String, private val data: String) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        cacheMode?.let {
            request.setCacheMode(it)
            request.setCacheKey(cacheKey ?: paramMd5)
        }
        request.addSignedParam("data", data, 27, "appid")
        request.addSignedParam("platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
