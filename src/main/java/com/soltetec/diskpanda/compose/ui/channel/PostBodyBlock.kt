/*
 * Acts as a function object that configures a BodyRequest. When a cache mode is given, it applies
 * that mode and a cache key, then adds the data payload, platform, numeric appid and version
 * values, and a fixed medium parameter.
 */
package com.soltetec.diskpanda.compose.ui.channel

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostBodyBlock (
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String
    ) : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        cacheMode?.let {
            post.cacheMode = it
            // With a cache mode but no explicit key, paramMd5 becomes the key and must be
            // non-null, or !! throws.
            if (cacheKey == null) {
                post.cacheKey = paramMd5!!
            } else {
                post.cacheKey = cacheKey
            }
        }
        RequestParamHelpers.addTextAndNumberParams(post, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(post, "platform", "android", 164, "version")
        post.param("medium","internationalWeb")
    }
}
