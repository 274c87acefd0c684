package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class  GetCacheBlock(val cacheMode: CacheMode?, val cacheKey: String?, val paramMd5: String?):(UrlRequest)->Unit{
    override fun invoke(request: UrlRequest) {
        // A null cache mode leaves the request untouched, so no key is needed.
        cacheMode?: return
        request.setCacheMode(cacheMode)
        if (cacheKey == null) {
            // paramMd5 must be non-null here, or this throws.
            request.setCacheKey(paramMd5!!)
        } else {
            request.setCacheKey(cacheKey)
        }
    }
}
