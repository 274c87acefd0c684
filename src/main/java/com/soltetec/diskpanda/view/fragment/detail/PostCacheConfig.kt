/*
 * Gives body requests the same cache setup as GetCacheConfig. postVideoInfo runs it when
 * requestVideoInfo's URL reaches the size limit, and without a cache mode the request is left
 * untouched.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostCacheConfig(private val cacheMode: CacheMode?, private val cacheKey:String?, private val paramMd5: String?):(BodyRequest) ->Unit{
    override fun invoke(request: BodyRequest) {
        if(cacheMode != null)
        {
            request.cacheMode = cacheMode
            if (cacheKey == null)
                request.cacheKey = paramMd5!!
            else
                request.cacheKey = cacheKey
        }
    }
}
