/*
 * Prepares a POST request: it applies optional caching, then adds the data string and fixed
 * request parameters on every call, whether or not caching is set.
 */
package com.soltetec.diskpanda.compose.ui.account

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class ChannelSubPostRequestBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String
) : (BodyRequest) -> Unit {
    override fun invoke(param: BodyRequest) {
        cacheMode?.let {
            param.setCacheMode(it)
            // With a cache mode but no cacheKey, paramMd5 must be non-null or this throws.
            if (cacheKey == null) {
                param.setCacheKey(paramMd5!!)
            } else {
                param.setCacheKey(cacheKey)
            }
        }
        param.param("data", data)
        param.param("appid", 27)
        param.param("platform", "android")
        param.param("version", 164)
        param.param("medium","internationalWeb")
    }
}
