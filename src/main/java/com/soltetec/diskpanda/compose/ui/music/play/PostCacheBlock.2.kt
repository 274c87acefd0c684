package com.soltetec.diskpanda.compose.ui.music.play

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostCacheBlock(private val cacheMode: CacheMode?, private val cacheKey:String?, private val paramMd5: String?) : (BodyRequest) -> Unit {
    /**
     * Without a cache mode nothing is set; otherwise cacheKey wins and paramMd5 must be non-null.
     */
    override operator fun invoke(request: BodyRequest) {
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
