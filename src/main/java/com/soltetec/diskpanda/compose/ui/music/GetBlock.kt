/*
 * When a cache mode is given, sets it on the UrlRequest with a cache key; with no cache mode the
 * request is left unchanged.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class GetBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (UrlRequest) -> Unit {
    override fun invoke(it: UrlRequest) {
        it.apply {
            cacheMode?.let {
                setCacheMode(cacheMode)
                // An explicit cacheKey wins; otherwise paramMd5 becomes the key, and a null
                // paramMd5 here throws.
                if (cacheKey == null) {
                    setCacheKey(paramMd5!!)
                } else {
                    setCacheKey(cacheKey)
                }
            }
        }
    }
}
