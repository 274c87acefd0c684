/*
 * Holds cache and payload settings and applies them to a BodyRequest when invoked, so an instance
 * can serve as the block passed to doRequestPost.
 */
package com.soltetec.diskpanda.compose.ui.music.play

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

/**
 * 请求参数
 */
class PostDataBlock(private val cacheMode: CacheMode?, private val cacheKey:String?, private val paramMd5: String?, private val data: String?) : (BodyRequest) -> Unit {
    override operator fun invoke(request: BodyRequest) {
        // Caching is set up only when a cache mode is given; the key is cacheKey if present,
        // otherwise paramMd5, which then must be non-null.
        if(cacheMode!=null){
            request.setCacheMode(cacheMode)
            if(cacheKey==null){
                request.setCacheKey(paramMd5!!)
            }else{
                request.setCacheKey(cacheKey)
            }
        }
        // These parameters are added on every call, whether or not caching is set.
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
