/*
 * Configures the encrypted POST with optional cache settings, then the encoded payload and fixed
 * form fields.
 */
package com.soltetec.diskpanda.view.activity

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostBody(private val cacheMode: CacheMode?,private val cacheKey:String?,private val paramMd5:String,private val data:String):(BodyRequest)->Unit{
    override fun invoke(request: BodyRequest) {
        if (cacheMode!=null){
            request.setCacheMode(cacheMode)
            // An explicit cacheKey wins; otherwise the parameter JSON from fetchVideoDetail is the
            // key. Without a cacheMode, no cache setting is touched.
            if (cacheKey==null)request.setCacheKey(paramMd5) else request.setCacheKey(cacheKey)
        }
        com.drake.net.RequestParamHelpers.addTextAndNumberParams(request,"data",data,27,"appid")
        com.drake.net.RequestParamHelpers.addTextAndNumberParams(request,"platform","android",164,"version")
        request.param("medium","internationalWeb")
    }
}
