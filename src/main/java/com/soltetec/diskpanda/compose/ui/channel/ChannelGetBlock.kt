/*
 * Sets the request's cache mode when one is given, keyed by the explicit cache key or else
 * paramMd5. With a null mode the request is left unchanged.
 */
package com.soltetec.diskpanda.compose.ui.channel

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class ChannelGetBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String,
) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        cacheMode?.let {
            request.cacheMode = it
            if (cacheKey == null) request.cacheKey = paramMd5
            else request.cacheKey = cacheKey
        }
    }
}
