/*
 * Applies a cache mode to a GET request and then a cache key; a null mode returns early, so
 * neither is set.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

/**
 *  @Description: get请求，设置缓存模式和缓存键
 */
class DetailCacheGetBlock (private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5 : String?) : Function1<UrlRequest, Unit>{
    override fun invoke(request: UrlRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
        }else{
            return
        }
        // A null cacheKey falls back to paramMd5, which must then be non-null or !! throws.
        if (cacheKey == null) {
            request.setCacheKey(paramMd5!!)
        } else {
            request.setCacheKey(cacheKey)
        }
    }
}
