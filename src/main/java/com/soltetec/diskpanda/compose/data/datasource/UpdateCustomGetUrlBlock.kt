/*
 * Sets a cache mode and key on a GET request before it is sent; when mode is null the request is
 * left unchanged.
 */
package com.soltetec.diskpanda.compose.data.datasource

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class UpdateCustomGetUrlBlock(
    private val mode: CacheMode? = null,
    private val cacheKey: String? = null,
    private val paramMd5: String?,
) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        mode?.apply {
            request.setCacheMode(this)
            if (cacheKey == null) {
                // This throws NullPointerException if a mode is given but both cacheKey and
                // paramMd5 are null.
                request.setCacheKey(paramMd5!!)
            } else {
                request.setCacheKey(cacheKey)
            }
        }
    }

}
