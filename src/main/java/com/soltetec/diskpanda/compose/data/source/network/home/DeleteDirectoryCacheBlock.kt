/*
 * Applies a cache mode to a body request only when one is given, keying it by the explicit cache
 * key, else by mParamMd5; a null mode leaves the request untouched.
 */
package com.soltetec.diskpanda.compose.data.source.network.home

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class DeleteDirectoryCacheBlock(cacheMode: CacheMode?, cacheKey: String?, paramMd5: String): (BodyRequest) -> Unit {
    val mCacheMode = cacheMode
    val mCacheKey = cacheKey
    val mParamMd5 = paramMd5

    override fun invoke(request: BodyRequest) {
        // 缓存策略
        if (mCacheMode != null) {
            request.setCacheMode(mCacheMode)
            request.setCacheKey(mCacheKey ?: mParamMd5)
        }
    }
}
