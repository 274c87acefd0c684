/*
 * Applies optional cache settings to a URL request. A null cache mode leaves the request
 * untouched; otherwise the mode is set and the key falls back to the third constructor argument.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

/**
 * 请求一个地址url 缓存数据
 */
class GetUrlConfigurer(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String,
) : (UrlRequest) -> Unit {
    override fun invoke(thisGet: UrlRequest) {
        cacheMode?.let { mode ->
            thisGet.cacheMode = mode
            cacheKey?.let {
                thisGet.cacheKey = it
            } ?: let {
                thisGet.cacheKey = paramMd5
            }
        }
    }
}
