/*
 * Caller block for doRequestPost that applies the same optional cache setup as PostCacheBlock,
 * then adds the data string and fixed appid, platform, version and medium parameters.
 */
package com.soltetec.diskpanda.view.dialog

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostDataBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        cacheMode?.let {
            request.cacheMode = it
            // paramMd5 must be non-null whenever a mode is given without cacheKey.
            if (cacheKey == null) request.cacheKey = paramMd5!!
            else request.cacheKey = cacheKey
        }
        // These params are added on every call, whether or not a cache mode was set.
        request.param("data", data)
        request.param("appid", 27)
        request.param("platform", "android")
        request.param("version", 164)
        request.param("medium", "internationalWeb")
    }
}
