/*
 * Configures a BodyRequest so it can be passed as a POST block. It optionally sets caching, then
 * adds the data payload and fixed client parameters.
 */
package com.soltetec.diskpanda.view.activity

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostBodyConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String?,
) : (BodyRequest) -> Unit{
    override fun invoke(
        request: BodyRequest
    ) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            cacheKey    ?.let {
                request.setCacheKey(it)
            } ?: run {
                // With a cache mode but no cacheKey, paramMd5 must be non-null, or this throws
                // NullPointerException.
                request.setCacheKey(paramMd5!!)
            }
        }
        request.param("data", data)
        request.param("appid", 27)
        request.param("platform", "android")
        request.param("version", 164)
        request.param("medium", "internationalWeb")
    }
}
