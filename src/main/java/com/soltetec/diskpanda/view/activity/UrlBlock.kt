/*
 * Applies cache settings to a GET: with a cacheMode, the request uses cacheKey, or paramMd5 when
 * no key was given; otherwise the request is left unchanged.
 */
package com.soltetec.diskpanda.view.activity

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class UrlBlock(private val cacheMode: CacheMode?,private val cacheKey:String?,private val paramMd5:String):(UrlRequest)->Unit{
    override fun invoke(request: UrlRequest) {
        if (cacheMode!=null){
            request.setCacheMode(cacheMode)
            if (cacheKey==null)request.setCacheKey(paramMd5) else request.setCacheKey(cacheKey)
        }
    }
}
