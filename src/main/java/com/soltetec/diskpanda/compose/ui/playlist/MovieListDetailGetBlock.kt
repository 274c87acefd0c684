/*
 * Configures a GET request's cache: when a cache mode is given it sets that mode and a key, using
 * cacheKey1 if present and md51 otherwise; with no mode nothing changes.
 */
package com.soltetec.diskpanda.compose.ui.playlist

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class MovieListDetailGetBlock(private val cache1: CacheMode?, private val cacheKey1: String?,private val md51:String) : (UrlRequest) -> Unit  {

    override fun  invoke( it:UrlRequest) {
            if (cache1 != null) {
                it.setCacheMode(cache1)
                if (cacheKey1 == null) {
                    it.setCacheKey(md51) //通知缓存框架使用缓存参数作为key
                } else {
                    it.setCacheKey(cacheKey1)
                }
            }
        }
}
