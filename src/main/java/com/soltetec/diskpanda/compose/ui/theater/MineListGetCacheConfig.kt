/*
 * Cache setup for GET requests: with a cache mode, it sets that mode and a cache key on the
 * request, and leaves the request unchanged otherwise.
 */
package com.soltetec.diskpanda.compose.ui.theater

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

/**
 * 传递一个参数与CacheMode，配置请求缓存策略
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class MineListGetCacheConfig(private val cacheMode: CacheMode?,private val cacheKey: String?,private val paramMd5: String?,) : (UrlRequest) -> Unit {

    override fun invoke(request: UrlRequest) {
        cacheMode?.let { cacheModeNotNull->
            request.cacheMode = cacheModeNotNull
            // An explicit cacheKey wins; otherwise paramMd5 becomes the key and must then be
            // non-null, or the !! throws.
            if (cacheKey==null){
                request.cacheKey = paramMd5!!
            }
            else{
                request.cacheKey = cacheKey
            }
        }
    }

}
