/*
 * Sets the cache mode and key on a POST body request only when cacheMode is non-null; otherwise
 * the request is left unchanged.
 */
package com.soltetec.diskpanda.view.activity

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostRequestCacheConfig(val cacheMode: CacheMode?, val cacheKey: String?,private val paramMd5:String?): (BodyRequest) -> Unit{
    override fun invoke(request: BodyRequest) {
        if(cacheMode!=null){
            request.cacheMode=cacheMode
            if(cacheKey==null){
                // Throws NullPointerException when neither cacheKey nor paramMd5 is set.
                request.cacheKey=paramMd5!!
            }else {
                request.cacheKey=cacheKey
            }
        }
    }

}
