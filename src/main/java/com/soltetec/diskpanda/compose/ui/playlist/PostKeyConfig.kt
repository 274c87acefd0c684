/*
 * A request-config block for a body request that only sets the cache mode and key, using cacheKey
 * when it is given and paramMd5 otherwise; without a cacheMode it does nothing.
 */
package com.soltetec.diskpanda.compose.ui.playlist

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostKeyConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String,
) : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        if (cacheMode != null) {
            post.cacheMode = cacheMode!!
            if (cacheKey == null) {
                post.cacheKey = paramMd5
            } else {
                post.cacheKey = cacheKey
            }
            return
        }
    }
}
