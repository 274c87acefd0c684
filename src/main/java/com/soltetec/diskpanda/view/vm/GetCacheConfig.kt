package com.soltetec.diskpanda.view.vm

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

/**
 * 缓存配置 简化传递配置参数的实现类
 *
 * @property cacheMode 缓存模式
 * @property cacheKey 设置缓存方案中 指定缓存key
 * @property paramMd5 未指定 cacheKey 时使用的缓存key
 */
class GetCacheConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (UrlRequest) -> Unit {

    override fun invoke(request: UrlRequest) {
        // With a null cacheMode nothing is set, so the request keeps its existing cache mode and
        // key.
        cacheMode?.let {
            request.cacheMode = cacheMode
            // An explicit cacheKey wins over paramMd5; if both are null while cacheMode is set,
            // this throws NullPointerException.
            request.cacheKey = cacheKey ?: paramMd5!!
        }
    }

}
