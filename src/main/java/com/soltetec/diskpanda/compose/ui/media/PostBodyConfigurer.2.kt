package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

/**
 * 专用：packet data  缓存数据
 */
class PostBodyConfigurer(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String,
    private val data: String
) : (BodyRequest) -> Unit {
    override fun invoke(thisPost: BodyRequest) {
        // Cache settings apply only when cacheMode is non-null. Without a cacheKey, paramMd5 is
        // the key.
        cacheMode?.let { mode ->
            thisPost.cacheMode = mode
            cacheKey?.let {
                thisPost.cacheKey = it
            } ?: let {
                thisPost.cacheKey = paramMd5
            }
        }
        // Every request carries the encoded data and the medium parameter.
        com.drake.net.a_2.s(thisPost, "data", data, 27, "appid")
        com.drake.net.a_2.s(thisPost, "platform", "android", 164, "version")
        thisPost.param("medium", "internationalWeb")
    }
}
