/*
 * Fills in a POST body request: it applies a cache mode and key only when a cache mode is given,
 * then always adds the data, platform and medium parameters.
 */
package com.soltetec.diskpanda.compose.ui.book

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

public class PostRequestBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String
) : Function1<BodyRequest, Unit> {

    override fun invoke(post: BodyRequest) {
        cacheMode?.let {
            post.apply {
                setCacheMode(it)
                if (cacheKey == null) {
                    // With a cache mode but no explicit key, paramMd5 becomes the cache key, and
                    // it must then be non-null or this throws.
                    setCacheKey(paramMd5!!)
                } else {
                    setCacheKey(cacheKey)
                }
            }
        }
        RequestParamHelpers.addTextAndNumberParams(post, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(post, "platform", "android", 164, "version")
        post.param("medium", "internationalWeb")
    }
}
