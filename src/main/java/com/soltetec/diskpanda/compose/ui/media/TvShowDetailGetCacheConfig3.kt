/*
 * When invoked with a UrlRequest and a non-null cache mode, it sets that mode and a cache key; a
 * null mode leaves the request unchanged.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class TvShowDetailGetCacheConfig3(private val cacheMode: CacheMode?,
    private val cacheKey: String?, private val paramMd5:String?): (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        cacheMode?.let{
            request.setCacheMode(it)
            // With no explicit key, paramMd5 becomes the key, and !! throws if it is null too.
            if (cacheKey==null){
                request.setCacheKey(paramMd5!!)
            }else{
                request.setCacheKey(cacheKey)
            }

        }
    }

}
