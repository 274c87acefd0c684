/*
 * Applies optional cache settings to a POST body request. Without a cache mode nothing changes;
 * otherwise the mode is set, keyed by cacheKey, or by paramMd5 when cacheKey is null.
 */
package com.soltetec.diskpanda.compose.ui.theater.folder

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

/** 设置缓存模式，未指定缓存键时使用参数 MD5 */
class RemoveFromGroupPostCacheConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) :
    (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        if (cacheMode != null) {
            request.cacheMode = cacheMode
            if (cacheKey == null) {
                // paramMd5 must be non-null on this path, or !! throws.
                request.cacheKey = paramMd5!!
                return
            }
            request.cacheKey = cacheKey
        }
    }

}
