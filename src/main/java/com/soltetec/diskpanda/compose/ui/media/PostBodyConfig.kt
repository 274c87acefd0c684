/*
 * Request configuration function that applies a cache mode and key when a mode is given, then adds
 * the fixed data, platform and medium parameters to the body request.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostBodyConfig(
    val cacheMode: CacheMode?,
    val cacheKey: String?,
    val paramMd5: String?,
    val data: String?
) : (BodyRequest) -> Unit {
    override operator fun invoke(param: BodyRequest) {
        cacheMode?.run {
            param.cacheMode = this
            // With no explicit cacheKey, paramMd5 becomes the key and must be non-null, or the !!
            // throws.
            if (cacheKey == null)
                param.cacheKey = paramMd5!!
            else
                param.cacheKey = cacheKey
        }
        RequestParamHelpers.addTextAndNumberParams(param, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(param, "platform", "android", 164, "version")
        param.param("medium", "internationalWeb")
    }
}
