/*
 * Configures the POST used when API.BASE_URL matches. Caching is set only when a cache mode is
 * given, with cacheKey or else paramMd5 as the key. It always adds the encoded data and fixed
 * platform and medium fields.
 */
package com.soltetec.diskpanda.utils

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostBodyConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String,
    private val data: String
) : (BodyRequest) -> Unit {
    override fun invoke(thisPost: BodyRequest) {
        cacheMode?.run {
            thisPost.setCacheMode(this)
            if (cacheKey == null)
                thisPost.setCacheKey(paramMd5)
            else
                thisPost.setCacheKey(cacheKey)
        }
        // Each call adds a text pair plus a named number pair to the body.
        RequestParamHelpers.addTextAndNumberParams(thisPost, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(thisPost, "platform", "android", 164, "version")
        thisPost.param("medium", "internationalWeb")
    }

}
