/*
 * A request-config block for a body request. It sets the cache the same way as the URL variant,
 * then always adds the data, platform and medium form fields, whether or not caching is on.
 */
package com.soltetec.diskpanda.compose.ui.playlist

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostDataConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String,
    private val data: String,
) : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        if (cacheMode != null) {
            post.cacheMode = cacheMode!!
            if (cacheKey == null) {
                post.cacheKey = paramMd5
            } else {
                post.cacheKey = cacheKey
            }
        }
        // Each helper call is given a text field plus a number and a second key name; the
        // already-encoded data goes under "data".
        RequestParamHelpers.addTextAndNumberParams(post, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(post, "platform", "android", 164, "version")
        post.param("medium", "internationalWeb")
    }
}
