package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

internal class PostCacheConfig(private val cacheMode: CacheMode?,
                               private val cacheKey: String?,
                               private val paramMd5: String) : (BodyRequest) -> Unit {
    /**
     * Sets only the cache mode and key and adds no body fields, so parameters stay in the URL. An
     * explicit cacheKey takes precedence over paramMd5.
     */
    override fun invoke(newPostRequest: BodyRequest) {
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
