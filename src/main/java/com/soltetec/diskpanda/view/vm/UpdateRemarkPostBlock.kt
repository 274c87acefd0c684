/*
 * Configures a POST body. It sets the cache mode and key (cacheKey, else paramMd5) only when a
 * cache mode is given, then adds the data string along with fixed platform and medium form fields.
 */
package com.soltetec.diskpanda.view.vm

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class UpdateRemarkPostBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String,
    private val data: String
) : Function1<BodyRequest, Unit> {
    override fun invoke(post: BodyRequest) {
        if (cacheMode != null) {
            post.cacheMode = cacheMode
            post.cacheKey = cacheKey ?: paramMd5
        }
        RequestParamHelpers.addTextAndNumberParams(post, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(post, "platform", "android", 164, "version")
        post.param(
            "medium",
            "internationalWeb"
        )
    }

}
