/*
 * Configures a POST body with the same cache rule as the GET block: the mode and key are set only
 * when a mode is given, and the key is cacheKey1 or else md51. The data, platform and medium
 * params are then added every time, whether or not caching is on.
 */
package com.soltetec.diskpanda.compose.ui.playlist

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class MovieListDetailPostBlock(private val cache1: CacheMode?, private val cacheKey1: String?,private val md51:String,private val params:String) : (BodyRequest) -> Unit  {

  override fun invoke( it:BodyRequest) {
        if (cache1 != null) {
            it.setCacheMode(cache1)
            if (cacheKey1 == null) {
                it.setCacheKey(md51) //通知缓存框架使用缓存参数作为key
            } else {
                it.setCacheKey(cacheKey1)
            }
        }
        RequestParamHelpers.addTextAndNumberParams(it, "data", params, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(it, "platform", "android", 164, "version")
        it.param("medium", "internationalWeb")
    }
}
