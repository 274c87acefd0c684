/*
 * Sets the same optional cache mode and key as the other blocks, then adds the payload and fixed
 * client fields as form parameters.
 */
package com.soltetec.diskpanda.viewmodel

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class ArticleDetailPostBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String,
    private val data: String
) : (BodyRequest) -> Unit {
    override fun invoke(block: BodyRequest) {
        if (cacheMode != null) {
            block.cacheMode = cacheMode
            if (cacheKey == null) {
                block.cacheKey = paramMd5
            } else {
                block.cacheKey = cacheKey
            }
        }
        // Added whether or not a cache mode is set; data is the encrypted JSON of the map.
        block.param("data", data)
        block.param("appid", 27)
        block.param("platform", "android")
        block.param("version", 164)
        block.param("medium", "internationalWeb")
    }
}
