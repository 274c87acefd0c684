/*
 * Does the same as the UrlRequest variant but for a BodyRequest: with a non-null cache mode it
 * sets the mode and a key, otherwise it does nothing.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class TvShowDetailPostCacheConfig5(private val cacheMode: CacheMode?,
    private val cacheKey: String?, private val paramMd5:String?): (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        cacheMode?.let{
            request.setCacheMode(it)
            // An explicit cacheKey takes priority; otherwise paramMd5 must be non-null or !!
            // throws.
            if (cacheKey==null){
                request.setCacheKey(paramMd5!!)
            }else{
                request.setCacheKey(cacheKey)
            }

        }
    }

}
