package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.a_2
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

/**
 * Applies the cache settings and the common body parameters to a POST request.
 */
class PostBodyConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String,
) : (BodyRequest) -> Unit {

    /**
     * Cache settings apply only when cacheMode is set. cacheKey is then preferred, and a null
     * paramMd5 throws.
     */
    override fun invoke(post: BodyRequest) {
        if (cacheMode != null) {
            post.cacheMode = cacheMode
            post.cacheKey = cacheKey ?: paramMd5!!
        }
        a_2.s(post, "data", data, 27, "appid")
        a_2.s(post, "platform", "android", 164, "version")
        post.param("medium", "internationalWeb")
    }

}
