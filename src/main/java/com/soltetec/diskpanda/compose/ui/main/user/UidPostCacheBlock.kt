/*
 * Applies an optional cache mode and key to a body request.
 */
package com.soltetec.diskpanda.compose.ui.main.user

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class UidPostCacheBlock(
    private val cacheMode: CacheMode? = null,
    private val cacheKey: String? = null,
    private val paramMd5: String? = null
) :
    (BodyRequest) -> Unit {
    override fun invoke(v: BodyRequest) {
        cacheMode?.let {
            v.cacheMode = it
            // With a mode but no key, paramMd5 becomes the key and must be non-null, or !! throws.
            if (cacheKey == null) v.cacheKey = paramMd5!!
            else v.cacheKey = cacheKey
        }
    }

}
