/*
 * Sets up a POST request in one block. It first applies the cache mode and key the same way the
 * cache configurators do. It then adds the data string and fixed platform and medium parameters
 * through RequestParamHelpers and param.
 */
package com.soltetec.diskpanda.compose.ui.search

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class ArticleDetailPostBody(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String?, private val data:String):(BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        if (cacheMode != null){
            request.cacheMode = cacheMode
            if (cacheKey == null){
                request.cacheKey = paramMd5!!
            }else{
                request.cacheKey = cacheKey
            }
        }
        // These parameters are added whether or not a cache mode was given.
        RequestParamHelpers.addTextAndNumberParams(request,"data",data,27,"appid")
        RequestParamHelpers.addTextAndNumberParams(request,"platform","android",164,"version")
        request.param("medium","internationalWeb")
    }

}
