/*
 * Configures a POST request by setting optional caching the same way as the GET variant, then
 * adding the encrypted data string and fixed platform and medium parameters to the body.
 */
package com.soltetec.diskpanda.compose.data.repository.transfer

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

internal class EmailListPostBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String
) : Function1<BodyRequest,Unit> {
    override fun invoke(post: BodyRequest) {
        if (cacheMode != null) {
            post.setCacheMode(cacheMode)
            if (cacheKey == null) {
                post.setCacheKey(paramMd5!!)
            } else {
                post.setCacheKey(cacheKey)
            }
        }
        // The data field is added whatever the cache setting, so a request without caching still
        // carries its payload.
        RequestParamHelpers.addTextAndNumberParams(post, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(post, "platform", "android", 164, "version")
        post.param("medium", "internationalWeb")
    }
}
