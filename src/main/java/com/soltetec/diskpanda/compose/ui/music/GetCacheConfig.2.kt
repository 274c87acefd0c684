package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

internal class GetCacheConfig(private val cacheMode: CacheMode?,
                              private val cacheKey: String?,
                              private val paramMd5: String) : (UrlRequest) -> Unit {
    /**
     * Without a cacheMode nothing is set. With one, an explicit cacheKey takes precedence over
     * paramMd5.
     */
    override fun invoke(newPostRequest: UrlRequest) {
        cacheMode?.let {
            newPostRequest.setCacheMode(it)
            if (cacheKey == null) {
                newPostRequest.setCacheKey(paramMd5)
            } else {
                newPostRequest.setCacheKey(cacheKey)
            }
        }
    }

}
