/*
 * Cache setup for POST body requests: with a cache mode, it sets that mode and a cache key on the
 * request, and leaves the request unchanged otherwise.
 */
package com.soltetec.diskpanda.compose.ui.theater

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

/**
 * 传递一个参数与CacheMode，配置请求缓存策略
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class MineListPostCacheConfig(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String?,) : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        cacheMode?.let { cacheModeNotNull->
            request.cacheMode = cacheModeNotNull
            // A given cacheKey is used as is; when it is null, paramMd5 becomes the key and must
            // be non-null, or the !! throws.
            if (cacheKey==null){
                request.cacheKey = paramMd5!!
            }
            else{
                request.cacheKey = cacheKey
            }
        }
    }

}
