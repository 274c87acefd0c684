/*
 * Sets up caching on a GET request, and does nothing unless a cache mode is given.
 */
package com.soltetec.diskpanda.compose.ui.account

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class ChannelSubGetRequestBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (UrlRequest) -> Unit {
    override fun invoke(param: UrlRequest) {
        cacheMode?.apply {
            param.setCacheMode(this)
            // cacheKey wins, and paramMd5 must then be non-null or this throws.
            param.setCacheKey(cacheKey ?: paramMd5!!)
        }
    }
}
