/*
 * Configures an encoded POST by setting optional cache options and then adding the encoded payload
 * and fixed form fields.
 */
package com.soltetec.diskpanda.view.vm

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostDataRequestBlock(

    /**
     * 请求结果数据缓存模式
     */
    private val cacheMode: CacheMode?,

    /**
     * 请求结果缓存key
     */
    private val cacheKey:String?,

    private val paramMd5 :String?,

    private val data :String
): (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        cacheMode?.let {
            request.setCacheMode(it)
            // With no explicit cacheKey, paramMd5 must be non-null here or !! throws.
            if (cacheKey==null) {
                request.setCacheKey(paramMd5!!)
            }else {
                request.setCacheKey(cacheKey)
            }
        }
        // data carries the encoded parameter JSON, and the numbers and names passed with each
        // field go straight to the helper.
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium","internationalWeb")
    }
}
