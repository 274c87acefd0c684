/*
 * Sets a UrlRequest's cache mode and key when invoked, and leaves the request untouched if no
 * cache mode is given.
 */
package com.soltetec.diskpanda.view.dialog

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class MusicPlayGetCacheConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (UrlRequest) -> Unit {

    override fun invoke(request: UrlRequest) {
        cacheMode?.apply {
            request.setCacheMode(this)
            // Without a cache key, paramMd5 becomes the key and must be non-null.
            if (cacheKey==null){
                request.setCacheKey(paramMd5!!)
            }else{
                request.setCacheKey(cacheKey)
            }
        }
    }
}
