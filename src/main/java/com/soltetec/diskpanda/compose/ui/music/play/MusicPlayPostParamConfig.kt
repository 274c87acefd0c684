/*
 * Sets optional caching on a BodyRequest, then adds the data payload and fixed parameters whether
 * or not caching applies.
 */
package com.soltetec.diskpanda.compose.ui.music.play

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class MusicPlayPostParamConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String?
) :
(BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        if (cacheMode != null) {
            post.setCacheMode(cacheMode)
            // Falls back to paramMd5, which must then be non-null.
            if (cacheKey == null) post.setCacheKey(paramMd5!!)
            else post.setCacheKey(cacheKey)
        }
        post.param("data", data)
        // appid and version are passed as Int values, the rest as strings.
        post.param("appid", 27)
        post.param("platform", "android")
        post.param("version", 164)
        post.param("medium", "internationalWeb")
    }
}
