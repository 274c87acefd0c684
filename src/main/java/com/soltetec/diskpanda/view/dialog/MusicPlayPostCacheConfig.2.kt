package com.soltetec.diskpanda.view.dialog

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class MusicPlayPostCacheConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (BodyRequest) -> Unit {

    /**
     * No-op when cacheMode is null. When it is set, a null cacheKey needs a non-null paramMd5, or
     * the !! throws.
     */
    override fun invoke(request: BodyRequest) {
        cacheMode?.apply {
            request.setCacheMode(this)
            // An explicit cacheKey takes priority over paramMd5.
            if (cacheKey==null){
                request.setCacheKey(paramMd5!!)
            }else{
                request.setCacheKey(cacheKey)
            }
        }
    }
}
