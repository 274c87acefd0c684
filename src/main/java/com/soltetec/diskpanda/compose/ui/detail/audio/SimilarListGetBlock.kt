/*
 * Applies the cache mode to a URL request, using the explicit cache key when one is given and the
 * derived key otherwise; with a null mode nothing is set.
 */
package com.soltetec.diskpanda.compose.ui.detail.audio

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class SimilarListGetBlock(
    private val cacheMode:CacheMode?,
    private val cacheKey:String?,
    private val paramMd5:String?
):(UrlRequest)->Unit{
    override fun invoke(request: UrlRequest) {
        if(cacheMode != null){
            request.setCacheMode(cacheMode)
            if(cacheKey == null){
                request.setCacheKey(paramMd5!!)
            }else{
                request.setCacheKey(cacheKey)
            }
        }
    }
}
