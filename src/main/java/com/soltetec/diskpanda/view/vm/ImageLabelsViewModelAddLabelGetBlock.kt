/*
 * Applies an optional cache setting to the add-label GET request before it is sent.
 */
package com.soltetec.diskpanda.view.vm

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class ImageLabelsViewModelAddLabelGetBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (UrlRequest) -> Unit {
    operator override fun invoke(request: UrlRequest) {
        cacheMode?.let { cacheMode ->
            request.setCacheMode(cacheMode)
            // With no cacheKey, paramMd5 becomes the cache key and must then be non-null.
            request.setCacheKey(cacheKey ?: this.paramMd5!!)
        }
    }

}
