package com.soltetec.diskpanda.compose.ui.music.play

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class GetCacheBlock(private val cacheMode: CacheMode?, private val cacheKey:String?, private val paramMd5: String?) : (UrlRequest) -> Unit {
    /**
     * Without a cache mode nothing is set; otherwise cacheKey wins and paramMd5 must be non-null.
     */
    override operator fun invoke(request: UrlRequest) {
        if(cacheMode!=null){
            request.setCacheMode(cacheMode)
            if(cacheKey==null){
                request.setCacheKey(paramMd5!!)
            }else{
                request.setCacheKey(cacheKey)
            }
        }

    }
}
