/*
 * Configures a body request: if a cache mode is given it sets the cache mode and key, then adds
 * the data, platform and medium parameters.
 */
package com.soltetec.diskpanda.view.videoplayer

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class LikeSubtitlePostBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String
    ) : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        if (cacheMode != null) {
            post.cacheMode = cacheMode
            // If no explicit key is given, paramMd5 becomes the key, so paramMd5 must then be
            // non-null or the !! throws.
            if (cacheKey == null) post.cacheKey = paramMd5!!
            else post.cacheKey = cacheKey
        }
        com.drake.net.RequestParamHelpers.addTextAndNumberParams(post, "data", data, 27, "appid")
        com.drake.net.RequestParamHelpers.addTextAndNumberParams(post, "platform", "android", 164, "version")
        post.param("medium", "internationalWeb")
    }
}
