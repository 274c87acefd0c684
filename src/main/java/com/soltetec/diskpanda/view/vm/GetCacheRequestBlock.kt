/*
 * Applies the optional cache mode and key to a GET request; when no explicit key is given, it uses
 * the key derived from the parameters.
 */
package com.soltetec.diskpanda.view.vm

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class GetCacheRequestBlock(

    /**
     * 请求结果数据缓存模式
     */
    private val cacheMode: CacheMode?,

    /**
     * 请求结果缓存key
     */
    private val cacheKey:String?,

    private val paramMd5 :String?
): (UrlRequest)->Unit {
    override fun invoke(request: UrlRequest) {
        cacheMode?.apply {
            request.setCacheMode(this)
            if (cacheKey==null) {
                // Reached only with a cache mode and no cacheKey, so paramMd5 must be non-null or
                // !! throws.
                request.setCacheKey(paramMd5!!)
            }else {
                request.setCacheKey(cacheKey)
            }
        }
    }
}
