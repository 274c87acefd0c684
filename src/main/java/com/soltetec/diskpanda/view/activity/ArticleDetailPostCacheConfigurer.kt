/*
 * Applies an optional cache mode to a body request, keyed by cacheKey or, when that is null, by
 * paramMd5; with a null cacheMode nothing is set.
 */
package com.soltetec.diskpanda.view.activity

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class ArticleDetailPostCacheConfigurer(val cacheMode:CacheMode?,val cacheKey:String?,val paramMd5:String?) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.run {
            cacheMode?.apply {
                setCacheMode(this)
                if (cacheKey==null){
                    // Throws NullPointerException if cacheKey and paramMd5 are both null while a
                    // cache mode is set.
                    setCacheKey(paramMd5!!)
                }else{
                    setCacheKey(cacheKey)
                }

            }
        }

    }
}
