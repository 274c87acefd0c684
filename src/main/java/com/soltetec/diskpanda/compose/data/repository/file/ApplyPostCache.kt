/*
 * Sets the cache mode and key on a POST body request only when a mode is given.
 */
package com.soltetec.diskpanda.compose.data.repository.file

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

/**
 * POST 请求缓存策略：设置缓存模式时，缓存键缺省为参数 MD5
 */
internal fun BodyRequest.applyPostCache(
    cacheMode: CacheMode?,
    cacheKey: String?,
    paramMd5: String?
) {
    cacheMode?.let { mode ->
        this.setCacheMode(mode)
        // An explicit key wins; if both are null, this throws NullPointerException.
        this.setCacheKey(cacheKey ?: paramMd5!!)
    }
}
