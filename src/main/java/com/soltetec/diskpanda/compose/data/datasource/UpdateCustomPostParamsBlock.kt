/*
 * Configures the encoded POST by applying the cache settings like the other blocks, then attaching
 * the encoded JSON under "data" plus fixed platform and medium fields.
 */
package com.soltetec.diskpanda.compose.data.datasource

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class UpdateCustomPostParamsBlock(private val cacheMode: CacheMode?,
                                  private val cacheKey: String?,
                                  private val paramMd5: String?,
                                  val data:String):(BodyRequest) -> Unit{


    override fun invoke(request: BodyRequest) {
        if(cacheMode!=null){
            request.cacheMode = cacheMode
            request.cacheKey = cacheKey?:paramMd5!!
        }
        // The body fields are added whether or not caching is on; data is the string produced by
        // HttpUtils.encodeBody in UpdateCustomDoRequest.
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
