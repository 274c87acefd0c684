/*
 * Configures a body request's caching, but only when a cache mode is given; the key is the
 * explicit cacheKey if present, otherwise paramMd5.
 */
package com.soltetec.diskpanda.view.vm

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class DeleteLabelLargeConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {

        cacheMode?.let {
            request.cacheMode = it
            if (cacheKey == null) {
                // With a cache mode and no cacheKey, paramMd5 must be non-null or this throws.
                request.cacheKey = paramMd5!!
            } else {
                request.cacheKey = cacheKey
            }
        }
    }

}
