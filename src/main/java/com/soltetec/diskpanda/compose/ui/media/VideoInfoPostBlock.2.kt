package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

/**
 * Fills an encrypted POST: optional caching, then data plus fixed form fields.
 */
class VideoInfoPostBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String,
) : Function1<BodyRequest, Unit> {
    override fun invoke(post: BodyRequest) {
        if (cacheMode != null) {
            post.setCacheMode(cacheMode)
            if (cacheKey == null) {
                // Throws if caching is set with neither cacheKey nor paramMd5.
                post.setCacheKey(paramMd5!!)
            } else {
                post.setCacheKey(cacheKey)
            }
        }
        post.param("data", data)
        post.param("appid", 27)
        post.param("platform", "android")
        post.param("version", 164)
        post.param("medium", "internationalWeb")
    }
}
