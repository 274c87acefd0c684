/*
 * Configures a body request with optional caching, then adds the payload and fixed client fields.
 * The cache key falls back to paramMd5 when cacheKey is null, and it is only set when cacheMode is
 * non-null. The parameters are added in either case.
 */
package com.soltetec.diskpanda.compose.ui.account

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class OrderPostBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String,
    private val data: String,
) : Function1<BodyRequest, Unit> {
    override fun invoke(httpUrlRequest: BodyRequest) {
        cacheMode?.let { httpUrlRequest.setCacheMode(it) }
        if (cacheMode != null) {
            if (cacheKey == null) {
                httpUrlRequest.setCacheKey(paramMd5)
            } else {
                httpUrlRequest.setCacheKey(cacheKey)
            }
        }
        // These run whether or not caching was configured. The same parameters are appended on
        // each call, so the block is meant to be invoked once per request.
        RequestParamHelpers.addTextAndNumberParams(httpUrlRequest, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(httpUrlRequest, "platform", "android", 164, "version")
        httpUrlRequest.param("medium", "internationalWeb")
    }
}
