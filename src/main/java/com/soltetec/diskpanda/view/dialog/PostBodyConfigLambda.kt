/*
 * Configures a POST BodyRequest. Caching is applied only when cacheMode is non-null, using
 * cacheKey or else paramMd5.
 */
package com.soltetec.diskpanda.view.dialog

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostBodyConfigLambda(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String?
) : (BodyRequest) -> Unit {

    override fun invoke(bodyRequest: BodyRequest) {
        if (cacheMode != null) {
            bodyRequest.setCacheMode(cacheMode)
            // paramMd5 must be non-null when cacheMode is set and cacheKey is null, otherwise the
            // !! throws.
            if (cacheKey == null) bodyRequest.setCacheKey(paramMd5!!)
            else bodyRequest.setCacheKey(cacheKey)
        }
        // These parameters are added on every call, with or without caching. data is passed
        // through as given, even when null.
        RequestParamHelpers.addTextAndNumberParams(bodyRequest, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(bodyRequest, "platform", "android", 164, "version")
        // medium is always sent with the same fixed value.
        bodyRequest.param("medium", "internationalWeb")
    }
}
