/*
 * Sets the cache mode and key on a GET request only when a mode is given.
 */
package com.soltetec.diskpanda.compose.data.repository.file

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

/**
 * GET 请求缓存策略：设置缓存模式时，缓存键缺省为参数 MD5
 */
internal fun UrlRequest.applyGetCache(
    cacheMode: CacheMode?,
    cacheKey: String?,
    paramMd5: String?
) {
    cacheMode?.let { mode ->
        this.setCacheMode(mode)
        // If both keys are null, this throws NullPointerException.
        this.setCacheKey(cacheKey ?: paramMd5!!)
    }
}
