/*
 * Request configuration that sets the cache mode and key only when a cache mode is given, using
 * paramMd5 as the key when none is supplied.
 */
package com.soltetec.diskpanda.view.activity.comment

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class LargeRequestBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String,
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        cacheMode?.let {
            request.setCacheMode(it)
            request.setCacheKey(cacheKey ?: paramMd5)
        }
    }
}
