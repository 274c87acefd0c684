/*
 * Sets a BodyRequest's cache mode and key only when cacheMode is non-null. The key is cacheKey, or
 * paramMd5 when cacheKey is null.
 */
package com.soltetec.diskpanda.compose.data.repository.album

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostBodyCacheInit(val cacheMode: CacheMode?, val cacheKey: String?, val paramMd5: String?) : (BodyRequest) -> Unit {
    override fun invoke(thisPost: BodyRequest) {
        cacheMode?.let {
            thisPost.cacheMode = it
            if (cacheKey == null) {
                // A set mode with both keys null throws a NullPointerException here.
                thisPost.cacheKey = paramMd5!!
            } else {
                thisPost.cacheKey = cacheKey
            }
        }
    }
}
