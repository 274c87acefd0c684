package com.soltetec.diskpanda.utils

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

/**
 * 普通 get 缓存配置
 * @property cacheMode 缓存模式
 * @property cacheKey 缓存key
 * @property paramMd5 参数Md5
 */
class GetCacheConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
): (UrlRequest)->Unit {

    override fun invoke(request: UrlRequest) {
        // With a null cacheMode, neither mode nor key is set and the request keeps its defaults.
        cacheMode?.let {
            request.setCacheMode(it)
            // When no explicit key is given, paramMd5 must be non-null, or this throws a
            // NullPointerException.
            if(cacheKey == null) request.setCacheKey(paramMd5!!)
            else request.setCacheKey(cacheKey)
        }
    }
}
