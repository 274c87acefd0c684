/*
 * Configures the encoded POST. It applies the same optional cache mode and key choice as the other
 * blocks, then adds the encoded payload as data, platform as android and medium as
 * internationalWeb. These fields are sent even when caching is off.
 */
package com.soltetec.diskpanda.compose.ui.music.play

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class MusicPlayPostDataBlock(private val cacheMode: CacheMode?,
                             private val cacheKey: String?,
                             private val paramMd5: String,
                             private val data:String) : (BodyRequest) -> Unit{

    override fun invoke(request: BodyRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            if (cacheKey == null) {
                request.setCacheKey(paramMd5)
            }else{
                request.setCacheKey(cacheKey)
            }
        }
        com.drake.net.RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        com.drake.net.RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium","internationalWeb")
    }
}
