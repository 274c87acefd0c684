/*
 * Sets an optional cache mode and key on a POST BodyRequest, then adds fixed parameters: the given
 * data, platform "android", medium "internationalWeb", and the number and name pairs passed to
 * RequestParamHelpers.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

/**
 * Configures BodyRequest for POST requests
 */
private class PostBodyConfigurer(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        cacheMode?.let {
            request.setCacheMode(it)
            // A non-null cacheMode needs cacheKey or paramMd5 to be non-null, or !! throws.
            request.setCacheKey(cacheKey ?: paramMd5!!)
        }
        // The parameters are added on every call, whether or not a cache mode was given.
        RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
        request.param("medium", "internationalWeb")
    }
}
