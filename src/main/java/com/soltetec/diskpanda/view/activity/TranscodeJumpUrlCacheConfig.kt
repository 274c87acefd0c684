/*
 * Sets the cache mode and key on a UrlRequest when a cacheMode is given, using cacheKey if present
 * and paramMd5 otherwise; with a null cacheMode the request is left unchanged.
 */
package com.soltetec.diskpanda.view.activity

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class TranscodeJumpUrlCacheConfig(private val cacheMode: CacheMode?, private val cacheKey: String?,private val paramMd5: String):(UrlRequest) -> Unit {
    override fun invoke(param: UrlRequest) {
        if (cacheMode != null) {
            param.setCacheMode(cacheMode)
            if (cacheKey == null) {
                param.setCacheKey(paramMd5)
            } else {
                param.setCacheKey(cacheKey)
            }
        }
    }
}
