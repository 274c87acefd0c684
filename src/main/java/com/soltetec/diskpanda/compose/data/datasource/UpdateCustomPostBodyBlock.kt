/*
 * Sets a cache mode and key on a body request; when mode is null the request is not touched.
 */
package com.soltetec.diskpanda.compose.data.datasource

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class UpdateCustomPostBodyBlock(
    private val mode: CacheMode? = null,
    private val cacheKey: String? = null,
    private val paramMd5: String?
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        mode?.apply {
            request.setCacheMode(this)
            if (cacheKey == null) {
                // This throws NullPointerException when a mode is set but cacheKey and paramMd5
                // are both null.
                request.setCacheKey(paramMd5!!)
            } else {
                request.setCacheKey(cacheKey)
            }
        }
    }
}
