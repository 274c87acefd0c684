/*
 * Applies a cache mode and key to a GET request, doing nothing when the mode is null. The key is
 * cacheKey, falling back to paramMd5.
 */
package com.soltetec.diskpanda.compose.ui.detail.audio

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

/**
 * @param cacheMode 缓存模式，为空时不设置缓存
 * @param cacheKey 用于标识缓存的索引键，为空时使用 paramMd5
 * @param paramMd5 cacheKey 为空时使用的索引键
 */
class GetRequestCacheBlock(
    private val cacheMode: CacheMode? = null,
    private val cacheKey: String? = null,
    private val paramMd5: String? = null,
) : (UrlRequest) -> Unit {
    override fun invoke(getRequest: UrlRequest) {
        if (cacheMode != null) {
            // 设置请求的缓存模式
            getRequest.setCacheMode(cacheMode)
            // If the mode is set but both keys are null, paramMd5!! throws NullPointerException.
            cacheKey?.let {
                // 设置请求的缓存Key（索引）
                getRequest.setCacheKey(it)
            } ?: getRequest.setCacheKey(paramMd5!!)
        }
    }
}
