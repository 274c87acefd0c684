/*
 * Applies an optional cache setting to the large add-label POST request before it is sent.
 */
package com.soltetec.diskpanda.view.vm

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class ImageLabelsViewModelAddLabelLargePostBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (BodyRequest) -> Unit {
    operator override fun invoke(request: BodyRequest) {
        cacheMode?.let { cacheMode ->
            request.setCacheMode(cacheMode)
            // When cacheKey is null, paramMd5 is the key and must then be non-null.
            request.setCacheKey(cacheKey ?: this.paramMd5!!)
        }
    }

}
