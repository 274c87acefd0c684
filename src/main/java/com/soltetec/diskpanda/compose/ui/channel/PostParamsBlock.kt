/*
 * Configures a POST body request: an optional cache mode and key, then common parameters added on
 * each invocation, including the caller's data string.
 */
package com.soltetec.diskpanda.compose.ui.channel

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostParamsBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String
) : (BodyRequest) -> Unit {
    override fun invoke(req: BodyRequest) {
        cacheMode?.let {
            req.setCacheMode(it)
            if (cacheKey == null) {
                // A cache mode without a cache key requires paramMd5, else this throws.
                req.setCacheKey(paramMd5!!)
            } else {
                req.setCacheKey(cacheKey)
            }
        }
        RequestParamHelpers.addTextAndNumberParams(req, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(req, "platform", "android", 164, "version")
        req.param("medium", "internationalWeb")
    }
}
