/*
 * Sets a cache mode and cache key on a POST BodyRequest, but only when cacheMode is non-null.
 * Otherwise the request is left unchanged.
 */
package com.soltetec.diskpanda.utils

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

/**
 * post 缓存配置
 * @property cacheMode 缓存模式
 * @property cacheKey 缓存key
 * @property paramMd5 参数Md5
 */
class PostCacheConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
): (BodyRequest)->Unit {

    override fun invoke(request: BodyRequest) {
        cacheMode?.let {
            request.setCacheMode(it)
            // With both cacheKey and paramMd5 null, !! throws NullPointerException.
            if(cacheKey == null) request.setCacheKey(paramMd5!!)
            else request.setCacheKey(cacheKey)
        }
    }
}
