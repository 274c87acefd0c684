package com.soltetec.diskpanda.compose.data.repository.music

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

/**
 * 为GET请求配置缓存, 仅在指定了缓存模式时生效
 *
 * @param cacheMode 缓存模式
 * @param cacheKey 缓存Key, 如果没有指定默认为参数的`md5`值
 * @param paramMd5 参数的`md5`值
 */
public fun refreshRecentDataGetConfig(
    cacheMode: CacheMode? = null,
    cacheKey: String? = null,
    paramMd5: String?
) = { request: UrlRequest ->
    if (cacheMode != null) {
        // When cacheMode is null the request is left untouched.
        request.cacheMode = cacheMode
        // With a cache mode but no cacheKey, paramMd5 must be non-null, or this throws
        // NullPointerException.
        request.cacheKey = cacheKey ?: paramMd5!!
    }
}
