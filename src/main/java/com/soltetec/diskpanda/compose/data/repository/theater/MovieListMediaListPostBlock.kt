/*
 * Request setup callback for a POST body. It applies optional caching the same way as the GET
 * block, keyed by cacheKey or else paramMd5, and then always adds five form parameters.
 */
package com.soltetec.diskpanda.compose.data.repository.theater

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class MovieListMediaListPostBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String,
    private val ciphertext: String
): Function1<BodyRequest, Unit> {

    override fun invoke(post: BodyRequest) {
        if (cacheMode != null) {
            post.setCacheMode(cacheMode)
            if (cacheKey == null) {
                post.setCacheKey(paramMd5)
            } else {
                post.setCacheKey(cacheKey)
            }
        }
        // The ciphertext goes under data. The other four values are constants sent unchanged on
        // every call, whether or not caching was set.
        post.param("data", ciphertext)
        post.param("appid", 27)
        post.param("platform", "android")
        post.param("version", 164)
        post.param("medium", "internationalWeb")
    }
}
