/*
 * Sets up a POST album-detail request. It applies an optional cache mode with cacheKey, falling
 * back to paramMd5, then adds the data payload and fixed appid, platform, version and medium form
 * parameters.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class MusicAlbumDetailPostBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String
) : Function1<BodyRequest, Unit> {

    override fun invoke(param: BodyRequest) {
        cacheMode?.let {
            param.setCacheMode(it)
            cacheKey?.let { key -> param.setCacheKey(key) } ?: run { param.setCacheKey(paramMd5!!) }
        }
        // These parameters are added whether or not caching is enabled.
        param.param("data", data)
        param.param("appid", 27)
        param.param("platform", "android")
        param.param("version", 164)
        param.param("medium","internationalWeb")
    }
}
