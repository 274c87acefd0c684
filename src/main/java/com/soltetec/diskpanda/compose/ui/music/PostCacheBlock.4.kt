package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class  PostCacheBlock(val cacheMode: CacheMode?, val cacheKey: String?, val paramMd5: String?): (BodyRequest)->Unit {
    override fun invoke(request: BodyRequest) {
        // Same rule as the GET variant: no cache mode, no change to the request.
        cacheMode?: return
        request.setCacheMode(cacheMode)
        if (cacheKey == null) {
            // paramMd5 must be non-null when cacheKey is null.
            request.setCacheKey(paramMd5!!)
        } else {
            request.setCacheKey(cacheKey)
        }
    }

}
