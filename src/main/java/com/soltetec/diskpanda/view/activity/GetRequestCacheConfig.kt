/*
 * Sets the cache mode and key on a GET request only when cacheMode is non-null; otherwise the
 * request is left unchanged.
 */
package com.soltetec.diskpanda.view.activity

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class GetRequestCacheConfig(val cacheMode: CacheMode?, val cacheKey: String?,private val paramMd5:String?): (UrlRequest) -> Unit{
    override fun invoke(request: UrlRequest) {
        if(cacheMode!=null){
            request.cacheMode=cacheMode
            if(cacheKey==null){
                // Throws NullPointerException if paramMd5 is also null.
                request.cacheKey=paramMd5!!
            }else {
                request.cacheKey=cacheKey
            }
        }
    }

}
