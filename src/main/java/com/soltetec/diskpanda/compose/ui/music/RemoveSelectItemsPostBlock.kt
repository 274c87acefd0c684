/*
 * Fills a body request with optional cache settings, the given data payload and fixed platform and
 * medium parameters.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

internal class RemoveSelectItemsPostBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String
) :
    ((BodyRequest) -> Unit) {
    override fun invoke(post: BodyRequest) {
        cacheMode?.let { cm ->
            post.cacheMode = cm
            // An explicit cacheKey takes precedence. Otherwise paramMd5 is used, and it must then
            // be non-null or this throws.
            post.cacheKey = if (cacheKey != null) cacheKey else paramMd5!!
        }
        RequestParamHelpers.addTextAndNumberParams(post, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(post, "platform", "android", 164, "version")
        post.param("medium", "internationalWeb")
    }
}
