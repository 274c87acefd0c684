/*
 * Sets an optional cache mode and key like PostCacheBlock, then adds the data payload and fixed
 * appid, platform, version and medium parameters. These parameters are added even when no cache
 * mode is given.
 */
package com.soltetec.diskpanda.utils

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostCacheDataBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String,
) :
    (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.apply {
            this@PostCacheDataBlock.cacheMode?.let {
                setCacheMode(it)
                // If cacheKey and paramMd5 are both null while a mode is set, the !! throws
                // NullPointerException.
                setCacheKey(this@PostCacheDataBlock.cacheKey ?: paramMd5!!)
            }
            param("data", data)
            param("appid", 27)
            param("platform", "android")
            param("version", 164)
            param("medium", "internationalWeb")
        }
    }

}
