package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostBodyBlock(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String?, private val data: String?) : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        cacheMode?.let { mode ->
            post.cacheMode = mode
            // With a cache mode set and no cacheKey, paramMd5 must be non-null or this throws
            // NullPointerException.
            post.cacheKey = cacheKey ?: paramMd5!!
        }
        post.param("data", data)
        post.param("appid", 27)
        post.param("platform", "android")
        post.param("version", 164)
        post.param("medium", "internationalWeb")
    }
}
