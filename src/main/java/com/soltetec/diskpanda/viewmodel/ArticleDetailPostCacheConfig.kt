/*
 * Applies the same cache rule as the GET variant, but to a body request such as POST.
 */
package com.soltetec.diskpanda.viewmodel

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class ArticleDetailPostCacheConfig(
    private val cacheMode: CacheMode?, private val cacheKey: String?,
    private val paramMd5: String?
) : (BodyRequest) -> Unit {
    override fun invoke(requet: BodyRequest) {
        if (cacheMode != null) {
            requet.setCacheMode(cacheMode)
            // If cacheMode is null nothing is set; without cacheKey, paramMd5 must be non-null.
            if (cacheKey == null) requet.setCacheKey(paramMd5!!) else requet.setCacheKey(cacheKey)
        }
    }
}
