/*
 * Sets a body request's cache mode when one is given, keyed by the explicit cache key or, if that
 * is null, by the parameter string; a null mode leaves the request untouched.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class BodyRequestCacheConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String,
) : (BodyRequest) -> Unit {
    override operator fun invoke(it: BodyRequest) {
        if(cacheMode != null){
            it.setCacheMode(cacheMode)
            if(cacheKey == null){
                it.setCacheKey(paramMd5)
            }else{
                it.setCacheKey(cacheKey)
            }
        }
    }
}
