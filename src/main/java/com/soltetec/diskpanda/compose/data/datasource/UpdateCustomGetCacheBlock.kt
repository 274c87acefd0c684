/*
 * Applies an optional cache mode and key to a GET request, passed as the block of
 * UpdateCustomGetRequest.
 */
package com.soltetec.diskpanda.compose.data.datasource

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class UpdateCustomGetCacheBlock(private val cacheMode: CacheMode?,
                                private val cacheKey: String?,
                                private val paramMd5: String?):(UrlRequest) -> Unit{


    override fun invoke(request: UrlRequest) {
        if(cacheMode!=null){
            request.cacheMode = cacheMode
            // An explicit cacheKey wins; with it null, paramMd5 must be non-null or !! throws.
            request.cacheKey = cacheKey?:paramMd5!!
        }
    }
}
