/*
 * Configures POST body requests the same way as PostBlock for caching, then adds the data value
 * and fixed appid, platform, version and medium parameters.
 */
package com.soltetec.diskpanda.compose.ui.channel

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostBlockWithData(val cacheMode: CacheMode?, val cacheKey: String?,val paramMd5: String?,val data: String?) : Function1<BodyRequest, Unit> {

    override fun invoke(param: BodyRequest) {
        cacheMode?.let {
            param.cacheMode = it
            if (cacheKey != null) {
                param.cacheKey = cacheKey
            } else {
                param.cacheKey = paramMd5!!
            }
        }
        // These parameters are added on every call, whether or not caching is enabled, and data
        // may be null.
        param.param("data",data)
        param.param("appid",27)
        param.param("platform","android")
        param.param("version",164)
        param.param("medium","internationalWeb")
    }
}
