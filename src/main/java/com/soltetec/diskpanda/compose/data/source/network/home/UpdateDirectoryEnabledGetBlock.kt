/*
 * Request block that applies caching to a GET request only when a cache mode is given.
 */
package com.soltetec.diskpanda.compose.data.source.network.home

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class UpdateDirectoryEnabledGetBlock(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5 : String?) : Function1<UrlRequest,Unit>{
    override fun invoke(request: UrlRequest) {
        cacheMode?.let{
            request.cacheMode = it
            // With no explicit key, paramMd5 must be non-null here, or !! throws.
            if(cacheKey == null)
                request.cacheKey = paramMd5!!
            else
                request.cacheKey = cacheKey
        }
    }
}
