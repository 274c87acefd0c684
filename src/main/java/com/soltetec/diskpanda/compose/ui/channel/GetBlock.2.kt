package com.soltetec.diskpanda.compose.ui.channel

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

// 创建一个类来实现 (UrlRequest) -> Unit
class GetBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
            // Only a non-null cacheMode sets caching; cacheKey takes precedence, else paramMd5,
            // which must then be non-null.
            cacheMode?.let { mode ->
                request.cacheMode = mode

                if (cacheKey == null) {
                    request.cacheKey = paramMd5!!
                } else {
                    request.cacheKey = cacheKey
                }
            }
    }
}
