/*
 * Configures a body request for the album edit call: when a cache mode is given it applies that
 * mode and a cache key, then attaches the encoded data and fixed platform and medium parameters.
 */
package com.soltetec.diskpanda.compose.data.repository.album

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class EditAlbumPostConfig(
        private val cacheMode: CacheMode?,
        private val cacheKey: String?,
        private val paramMd5: String?,
        private val data: String,
): (BodyRequest) -> Unit {

    override fun invoke(post: com.drake.net.request.BodyRequest) {
        cacheMode?.let {
            post.setCacheMode(it)
            // With no explicit cache key, the key comes from paramMd5, which must then be non-null
            // or the call throws.
            if (cacheKey == null) {
                post.setCacheKey(paramMd5!!)
            } else {
                post.setCacheKey(cacheKey)
            }
        }

        RequestParamHelpers.addTextAndNumberParams(post, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(post, "platform", "android", 164, "version")
        post.param("medium", "internationalWeb")
    }
}
