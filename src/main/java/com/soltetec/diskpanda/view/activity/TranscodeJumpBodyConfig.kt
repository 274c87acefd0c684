/*
 * Applies the same cache rule as the body cache config, then adds the given data string and fixed
 * platform, version and medium parameters. Those parameters are added whether or not caching is
 * on.
 */
package com.soltetec.diskpanda.view.activity

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest
import com.drake.net.RequestParamHelpers

class TranscodeJumpBodyConfig(private val cacheMode: CacheMode?, private val cacheKey: String?,private val paramMd5: String,private val data:String):(BodyRequest) -> Unit {
    override fun invoke(param: BodyRequest) {
        if (cacheMode != null) {
            param.setCacheMode(cacheMode)
            if (cacheKey == null) {
                param.setCacheKey(paramMd5)
            } else {
                param.setCacheKey(cacheKey)
            }
        }
        RequestParamHelpers.addTextAndNumberParams(param, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(param, "platform", "android", 164, "version")
        param.param("medium","internationalWeb")
    }

}
