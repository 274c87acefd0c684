/*
 * Applies the same cache rules as the GET block to a body request, then adds the encoded data and
 * fixed platform fields as body parameters.
 */
package com.soltetec.diskpanda.compose.ui.detail.audio

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class SimilarListPostBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey:String?,
    private val paramMd5:String?,
    private val data:String
):(BodyRequest)->Unit{
    override fun invoke(request: BodyRequest) {
        if(cacheMode != null){
            request.setCacheMode(cacheMode)
            if(cacheKey == null){
                // paramMd5 must be non-null whenever a mode is set without a key, otherwise the
                // non-null assertion throws.
                request.setCacheKey(paramMd5!!)
            }else{
                request.setCacheKey(cacheKey)
            }
        }
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
