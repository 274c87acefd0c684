/*
 * Applies an optional cache mode and cache key to a POST body request, acting as the configuration
 * block run before the request is sent.
 */
package com.soltetec.diskpanda.viewmodel

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

internal class RescanStatusPostBlock(
    private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String?,

    ) :
    Function1<BodyRequest, Unit> {
    override fun invoke(httpRequest: BodyRequest) {
        // Nothing changes when cacheMode is null; when it is set and cacheKey is null, paramMd5
        // must be non-null or the !! throws.
        if (cacheMode != null) {
            httpRequest.cacheMode = cacheMode
            // Without an explicit cache key the parameter hash is used instead
            if (cacheKey == null) httpRequest.cacheKey = paramMd5!!
            else httpRequest.cacheKey = cacheKey
        }


    }

}
