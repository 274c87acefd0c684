/*
 * A reusable body block for a request: it optionally sets the cache mode and cache key, then adds
 * the "data", platform and "medium" parameters.
 */
package com.soltetec.diskpanda.compose.ui.detail.audio

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class SaveMusicInfoBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data:String
): (BodyRequest) -> Unit {

    override fun invoke(post: BodyRequest) {
        if (cacheMode != null) {
            post.setCacheMode(cacheMode)
            if (cacheKey == null) {
                // With a cache mode but no cacheKey, paramMd5 must be non-null, or !! throws
                // NullPointerException.
                post.setCacheKey(paramMd5!!)
            } else {
                post.setCacheKey(cacheKey)
            }
        }
        
        com.drake.net.RequestParamHelpers.addTextAndNumberParams(post, "data", data, 27, "appid")
        com.drake.net.RequestParamHelpers.addTextAndNumberParams(post, "platform", "android", 164, "version")
        post.param("medium", "internationalWeb")
    }
    
}
