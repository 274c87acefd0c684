/*
 * Body-request version of the cache setup: a null cache mode changes nothing, and otherwise the
 * mode is set and the key comes from cacheKey before paramMd5.
 */
package com.soltetec.diskpanda.compose.ui.search

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class ArticleDetailPostConfig(private val cacheMode: CacheMode?,private val cacheKey: String?,private val paramMd5: String?):(@JvmSuppressWildcards BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        if (cacheMode != null){
            request.cacheMode = cacheMode
            if (cacheKey == null){
                // On this path paramMd5 must not be null.
                request.cacheKey = paramMd5!!
            }else{
                request.cacheKey = cacheKey
            }
        }
    }

}
