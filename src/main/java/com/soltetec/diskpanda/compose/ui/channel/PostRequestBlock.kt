/*
 * Prepares a POST body request by applying an optional cache mode, with the same key choice as
 * GetRequestBlock. It then adds the fixed request parameters, whether or not caching is set.
 */
package com.soltetec.diskpanda.compose.ui.channel

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostRequestBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String?
) : (BodyRequest) -> Unit {
    override fun invoke(p1: BodyRequest) {
        p1.run {
            cacheMode?.let {
                setCacheMode(it)
                // With cacheKey null, paramMd5 must be non-null or the !! throws.
                if (cacheKey == null)
                    setCacheKey(paramMd5!!) else setCacheKey(cacheKey)
            }
            RequestParamHelpers.addTextAndNumberParams(this, "data", data, 27, "appid")
            RequestParamHelpers.addTextAndNumberParams(this, "platform", "android", 164, "version")
            param("medium", "internationalWeb")
        }
    }
}
