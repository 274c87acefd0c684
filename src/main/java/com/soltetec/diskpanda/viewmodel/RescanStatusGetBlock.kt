/*
 * Applies an optional cache mode and cache key to a GET request, acting as the configuration block
 * run before the request is sent.
 */
package com.soltetec.diskpanda.viewmodel

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

internal class RescanStatusGetBlock(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String?) :
    Function1<UrlRequest, Unit> {
    override fun invoke(httpRequest: UrlRequest) {
        // A null cacheMode leaves the request untouched; otherwise paramMd5 must be non-null
        // whenever cacheKey is null, or the !! throws.
        if (cacheMode != null) {
            httpRequest.cacheMode = cacheMode
            // Without an explicit cache key the parameter hash is used instead
            if (cacheKey == null) httpRequest.cacheKey = paramMd5!!
            else httpRequest.cacheKey = cacheKey


        }

    }
}
