/*
 * Configures a POST request with optional caching as in the GET variant, then adds the payload,
 * platform and medium body fields.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class GetMusicListDetailPostBlock (
    private val cacheMode:CacheMode?,
    private val cacheKey:String?,
    private val paramMd5:String?,
    private val data:String?
): (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        //设置了cacheMode的时候则配置缓存
        cacheMode?.let{
            post.setCacheMode(it)
            // With a cache mode set but neither key present, the !! throws.
            post.setCacheKey(cacheKey ?: paramMd5!!)
        }
        // The numeric arguments are passed to the helper unchanged.
        RequestParamHelpers.addTextAndNumberParams(post, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(post, "platform", "android", 164, "version")
        post.param("medium", "internationalWeb")
    }
}
