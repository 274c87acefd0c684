/*
 * Configures a POST request body. As in GetUrlBlock, it applies caching only when a mode is given,
 * using cacheKey as the key and falling back to paramMd5.
 */
package com.soltetec.diskpanda.view.activity

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

internal class PostBodyBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        val cm = cacheMode
        if (cm != null) {
            request.cacheMode = cm

            if (cacheKey == null) { // paramMd5必不为null
                request.cacheKey = paramMd5!!
            } else {
                request.cacheKey = cacheKey
            }
        }


        // These data, platform and medium parameters are added on every invocation, whether or not
        // the cache branch above ran.
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
