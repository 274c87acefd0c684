/*
 * Behaves like PostCacheDataBlock: it sets an optional cache mode with a key from cacheKey or
 * paramMd5, which must not both be null when a mode is set. It then adds the data payload and the
 * same fixed appid, platform, version and medium parameters.
 */
package com.soltetec.diskpanda.utils

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostStringCacheDataBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String,
) :
    (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.apply {
            this@PostStringCacheDataBlock.cacheMode?.let {
                setCacheMode(it)
                setCacheKey(this@PostStringCacheDataBlock.cacheKey ?: paramMd5!!)
            }
            param("data", data)
            param("appid", 27)
            param("platform", "android")
            param("version", 164)
            param("medium", "internationalWeb")
        }
    }

}
