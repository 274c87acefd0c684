/*
 * Request block that may enable caching, keyed by cacheKey or else paramMd5. It then adds the data
 * value and four constant parameters whether or not caching is set.
 */
package com.soltetec.diskpanda.view.videoplayer

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class SubtitleDelayPostConfig(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String?, private val data:String?) : Function1<BodyRequest,Unit> {
    override fun invoke(request: BodyRequest): Unit  {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            if (cacheKey == null) request.setCacheKey(paramMd5!!) else request.setCacheKey(cacheKey)
        }
        request.param("data",data)
        request.param("appid",27)
        request.param("platform","android")
        request.param("version",164)
        request.param("medium","internationalWeb")
    }
}
