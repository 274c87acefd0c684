/*
 * Applies optional cache settings to a GET request and leaves the request untouched when no cache
 * mode is given.
 */
package com.soltetec.diskpanda.compose.ui.music.play

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class GetUrlBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
) : (UrlRequest) -> Unit {

    override fun invoke(request: UrlRequest) {
        cacheMode?.let {
            request.cacheMode = cacheMode
            // Without an explicit key the parameter digest becomes the key, so it must be non-null
            // here or this throws.
            if (cacheKey == null) {
                request.cacheKey = paramMd5!!
            } else {
                request.cacheKey = cacheKey
            }
        }
    }

}
