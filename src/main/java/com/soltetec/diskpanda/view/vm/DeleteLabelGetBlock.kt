/*
 * Sets a URL request's cache only when a cache mode is given, using the explicit key or else the
 * precomputed parameter string; otherwise the request is left unchanged.
 */
package com.soltetec.diskpanda.view.vm

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class DeleteLabelGetBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : ((UrlRequest) -> Unit) {

    override fun invoke(request: UrlRequest) {
        if (cacheMode != null) {
            request.cacheMode = cacheMode
            if (cacheKey == null) {
                request.cacheKey = paramMd5!!
            } else {
                request.cacheKey = cacheKey
            }
        }
    }
}
