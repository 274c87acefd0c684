/*
 * Sets the cache mode and key on a GET request; does nothing when cacheMode is null.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class UrlGetBlock(
        private val cacheMode: CacheMode?,
        private val cacheKey: String?,
        private val paramMd5: String?) : (UrlRequest) -> Unit {
    override fun invoke(it: UrlRequest) {
        cacheMode?.apply {
            it.cacheMode = this
            // With no cacheKey, paramMd5 becomes the key and must be non-null.
            if (cacheKey == null) {
                it.cacheKey = paramMd5!!
            } else {
                it.cacheKey = cacheKey
            }
        }
    }

}
