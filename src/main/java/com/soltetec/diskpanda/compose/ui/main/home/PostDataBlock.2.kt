package com.soltetec.diskpanda.compose.ui.main.home

import com.drake.net.a_2
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostDataBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String?
) : (BodyRequest) -> Unit {
    /**
     * Cache settings apply only when cacheMode is non-null; otherwise the request keeps its
     * default caching.
     */
    override fun invoke(post: BodyRequest) {
        cacheMode?.let {
            post.cacheMode = cacheMode
            // Falls back to paramMd5, which then must be non-null or this throws.
            post.cacheKey = cacheKey ?: paramMd5!!
        }
        // Add data parameter to the request.
        a_2.s(post, "data", data, 27, "appid")
        // Add other parameters to the request.
        a_2.s(post, "platform", "android", 164, "version")
        // Sent on every request built with this block, after the data parameter.
        post.param("medium", "internationalWeb")
    }
}
