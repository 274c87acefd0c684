/*
 * Applies caching to a GET request only when a cache mode is given, keyed by cacheKey or else
 * paramMd5.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class GetMusicListDetailGetBlock (
    private val cacheMode:CacheMode?,
    private val cacheKey:String?,
    private val paramMd5:String?
): (UrlRequest) -> Unit {
    override fun invoke(get: UrlRequest) {
        //设置了cacheMode的时候则配置缓存
        cacheMode?.let{
            get.setCacheMode(it)
            // Throws if both keys are null.
            get.setCacheKey(cacheKey ?: paramMd5!!)
        }
    }
}
