/*
 * Builds a POST request's setup: it applies the optional cache mode and key, then adds the encoded
 * data and fixed client fields as parameters.
 */
package com.soltetec.diskpanda.compose.ui.detail.audio

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class OnTextChangedPostBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String,
    private val data: String
): (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        if (cacheMode != null) {
            post.setCacheMode(cacheMode)
            // When caching is on but no key is given, the key falls back to paramMd5, which the
            // caller derives from its request map.
            if (cacheKey == null) {
                post.setCacheKey(paramMd5)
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
