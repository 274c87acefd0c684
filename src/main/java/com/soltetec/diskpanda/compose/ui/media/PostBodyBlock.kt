/*
 * Configures a BodyRequest: optional cache mode and key, then the caller's data and fixed client
 * parameters.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest
import com.drake.net.RequestParamHelpers

class PostBodyBlock(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String?, private val data: String) : (BodyRequest) -> Unit {
    override fun invoke(postBodyRequest: BodyRequest) {
        if (cacheMode != null) {
            postBodyRequest.cacheMode = cacheMode
            // The key falls back to paramMd5, which must then be non-null.
            if (cacheKey == null) postBodyRequest.cacheKey = paramMd5!! else postBodyRequest.cacheKey = cacheKey
        }
        // These parameters are added whether or not caching was configured.
        RequestParamHelpers.addTextAndNumberParams(postBodyRequest, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(postBodyRequest, "platform", "android", 164, "version")
        // This value is fixed, independent of constructor input.
        postBodyRequest.param("medium", "internationalWeb")
    }
}
