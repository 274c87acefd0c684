/*
 * Function object applied to a body request that, only when a cache mode is given, sets that mode
 * and a cache key: the explicit key, otherwise the parameter MD5.
 */
package com.soltetec.diskpanda.compose.data.repository.album

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

// 设置缓存模式，未指定cacheKey时使用参数md5作为缓存key
class CacheConfigPost(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5:String?
)  : (BodyRequest) -> Unit{
    override fun invoke(request: BodyRequest) {
        // A null cacheMode leaves the request untouched, key included.
        cacheMode?.run {
            request.cacheMode = this
            if (cacheKey == null){
                // paramMd5 must be non-null here, or !! throws.
                request.cacheKey = paramMd5!!
            }else{
                request.cacheKey = cacheKey
            }
        }
    }
}
