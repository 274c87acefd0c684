/*
 * Configures the form POST for movieListDetailRequest, setting the cache only when a cacheMode is
 * given and sending the encoded payload as data.
 */
package com.soltetec.diskpanda.compose.ui.playlist

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

internal class PostFormBodyConfig(
    val cacheMode: CacheMode?,
    val cacheKey: String?,
    val paramMd5: String,
    val data: String,
) :
    (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        if (cacheMode != null) {
            post.setCacheMode(cacheMode)
            // Falls back to paramMd5 when no explicit key was passed.
            post.setCacheKey(if (cacheKey == null) paramMd5 else cacheKey)
        }
        post.param("data", data)
        post.param("appid", "YOUR_APP_ID")
        post.param("platform", "android")
        post.param("version", 164)
        post.param("medium", "internationalWeb")
    }
}
