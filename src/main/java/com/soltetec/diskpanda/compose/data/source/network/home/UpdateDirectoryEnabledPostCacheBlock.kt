/*
 * Applies only the cache mode and key to a POST body request and adds no body fields; nothing
 * changes when the cache mode is null.
 */
package com.soltetec.diskpanda.compose.data.source.network.home

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class UpdateDirectoryEnabledPostCacheBlock(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5 : String?) : Function1<BodyRequest,Unit>{
    override fun invoke(request: BodyRequest) {
        cacheMode?.let{
            request.cacheMode = it
            if(cacheKey == null)
                request.cacheKey = paramMd5!!
            else
                request.cacheKey = cacheKey
        }
    }
}
