package com.soltetec.diskpanda.view.activity

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

/**
 * Applies cache settings to a POST request; when cacheMode is null nothing is set.
 */
class PostCacheConfig(
    private val cacheMode: com.drake.net.cache.CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (BodyRequest) -> Unit {
    override fun invoke(requestBuilder: BodyRequest) {
        // 检查 cacheMode 是否为 null，如果不为 null 则执行后续操作
        cacheMode?.let {
            // 设置缓存模式
            requestBuilder.setCacheMode(it)
            // 如果 cacheKey 为空，则使用 paramMd5，否则使用 cacheKey
            if (cacheKey == null) {
                // cacheKey null requires paramMd5 non-null, otherwise this throws
                // NullPointerException.
                requestBuilder.setCacheKey(paramMd5!!)  // 使用 paramMd5 来设置缓存key
            } else {
                requestBuilder.setCacheKey(cacheKey)  // 使用传入的 cacheKey 来设置缓存key
            }
        }
    }
}
