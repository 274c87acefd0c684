package com.soltetec.diskpanda.compose.data.repository.album

import com.drake.net.a_2
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class EditAlbumPostConfig(
        private val cacheMode: CacheMode?,
        private val cacheKey: String?,
        private val paramMd5: String?,
        private val data: String,
): (BodyRequest) -> Unit {

    /**
     * Cache settings apply only when cacheMode is non-null.
     */
    override fun invoke(post: com.drake.net.request.BodyRequest) {
        cacheMode?.let {
            post.setCacheMode(it)
            if (cacheKey == null) {
                // Throws if a cache mode is set with neither cacheKey nor paramMd5.
                post.setCacheKey(paramMd5!!)
            } else {
                post.setCacheKey(cacheKey)
            }
        }

        a_2.s(post, "data", data, 27, "appid")
        a_2.s(post, "platform", "android", 164, "version")
        post.param("medium", "internationalWeb")
    }
}
