/*
 * Configures a BodyRequest: when a cache mode is given it sets caching, and on every call it adds
 * the data, platform and medium parameters.
 */
package com.soltetec.diskpanda.compose.data.datasource

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

internal class UpdateCustomBodyBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String?
) : (BodyRequest) -> Unit {

    override fun invoke(post: BodyRequest) {
        if (cacheMode != null) {
            post.setCacheMode(cacheMode)
            // cacheKey takes precedence, and paramMd5 is used only when it is null; if both are
            // null, the !! throws NullPointerException.
            post.setCacheKey(cacheKey ?: paramMd5!!)
        }
        RequestParamHelpers.addTextAndNumberParams(post, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(post, "platform", "android", 164, "version")
        post.param("medium", "internationalWeb")
    }
}
