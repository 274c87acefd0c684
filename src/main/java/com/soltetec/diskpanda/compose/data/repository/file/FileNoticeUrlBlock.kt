/*
 * Same cache setup as FileNoticeBodyBlock, but for GET requests, and it adds no parameters. With
 * caching on and cacheKey null, paramMd5 must be non-null.
 */
package com.soltetec.diskpanda.compose.data.repository.file

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class FileNoticeUrlBlock(val cacheMode: CacheMode?, val cacheKey: String?, val paramMd5: String?): (UrlRequest) -> Unit {

    override fun invoke(request: UrlRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            if (cacheKey == null) {
                request.setCacheKey(paramMd5!!)
            } else {
                request.setCacheKey(cacheKey)
            }
        }
    }
}
