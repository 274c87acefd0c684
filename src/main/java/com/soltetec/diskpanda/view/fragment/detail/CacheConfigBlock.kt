/*
 * Applies an optional cache setting to a body request: if a cache mode is given, it is set and
 * keyed by the explicit key, or else by paramMd5.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class CacheConfigBlock(
    val cacheMode:CacheMode?,
    val cacheKey:String?,
    val paramMd5:String): (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        if(null!=cacheMode) {
            request.setCacheMode(cacheMode)
            if(null==cacheKey) {
                request.setCacheKey(paramMd5)
            } else {
                request.setCacheKey(cacheKey)
            }
        }
    }

}
