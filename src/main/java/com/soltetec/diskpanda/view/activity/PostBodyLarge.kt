/*
 * Configures oversized-URL POSTs with cache settings only, since the parameters stay in the URL;
 * an explicit cacheKey takes precedence over paramMd5.
 */
package com.soltetec.diskpanda.view.activity

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostBodyLarge(private val cacheMode: CacheMode?,private val cacheKey:String?,private val paramMd5:String):(BodyRequest)->Unit{
    override fun invoke(request: BodyRequest) {
        if (cacheMode!=null){
            request.setCacheMode(cacheMode)
            if (cacheKey==null)request.setCacheKey(paramMd5) else request.setCacheKey(cacheKey)
        }
    }
}
