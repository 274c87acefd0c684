/*
 * Works as a function object that applies optional cache settings to a GET request, and changes
 * nothing when cacheMode is null.
 */
package com.soltetec.diskpanda.compose.ui.book

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class DeleteBookGroupGetCache(
    /** 请求缓存模式 */
    val cacheMode: CacheMode?,
    /** 请求缓存Key */
    val cacheKey: String?,
    /** 请求参数的MD5 */
    val paramMd5: String?
) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            if (cacheKey == null) {
                // With no explicit key, the parameter MD5 becomes the key, so paramMd5 must be
                // non-null here or `!!` throws.
                request.setCacheKey(paramMd5!!)
            } else {
                request.setCacheKey(cacheKey)
            }
        }
    }
}
