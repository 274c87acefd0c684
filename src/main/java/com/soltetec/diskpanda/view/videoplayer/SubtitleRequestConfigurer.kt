/*
 * Acts as a configuration lambda for a BodyRequest: when a cache mode is given it sets the mode
 * and a cache key, then adds the caller's data together with a fixed set of client parameters.
 */
package com.soltetec.diskpanda.view.videoplayer

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class SubtitleRequestConfigurer(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String
) : Function1<BodyRequest, Unit> {
    override fun invoke(post: BodyRequest) {
        if (cacheMode != null) {
            post.setCacheMode(cacheMode)
            // The key falls back to paramMd5 only when cacheMode is set and cacheKey is null, and
            // paramMd5 must then be non-null or the !! throws.
            if (cacheKey == null) {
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
