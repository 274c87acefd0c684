package com.soltetec.diskpanda.compose.data.repository.music

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

/**
 * 为POST请求配置缓存, 仅在指定了缓存模式时生效
 *
 * @param cacheMode 缓存模式
 * @param cacheKey 缓存Key, 如果没有指定默认为参数的`md5`值
 * @param paramMd5 参数的`md5`值
 */
public fun refreshRecentDataPostConfig(
    cacheMode: CacheMode? = null,
    cacheKey: String? = null,
    paramMd5: String?
) = { request: BodyRequest ->
    if (cacheMode != null) {
        // When cacheMode is null, neither the cache mode nor the key is set.
        request.cacheMode = cacheMode
        // With a cache mode and no cacheKey, a null paramMd5 throws NullPointerException here.
        request.cacheKey = cacheKey ?: paramMd5!!
    }
}
