/*
 * Configures a toTop POST request by setting cache mode and key the same way as the cache-only
 * block, then always adding the data, platform and medium parameters.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

/**
 * toTop 的 POST 请求回调：设置缓存模式与缓存键，并写入 `data`、`platform` 与
 * `medium` 等请求参数。
 */
class MusicArtistDetailViewModelToTopPostDataBlock(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String?, private val data: String) :
    (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        // Cache settings are applied only when cacheMode is non-null, and paramMd5 must be
        // non-null whenever cacheKey is null.
        if (cacheMode != null) {
            post.setCacheMode(cacheMode)
            if (cacheKey == null) {
                post.setCacheKey(paramMd5!!)
            } else {
                post.setCacheKey(cacheKey)
            }
        }

        // These parameters are added even when caching is off, so every request built by this
        // block carries data, platform and medium.
        RequestParamHelpers.addTextAndNumberParams(post, "data", data, 27, "appid")
        RequestParamHelpers.addTextAndNumberParams(post, "platform", "android", 164, "version")
        post.param("medium", "internationalWeb")
    }
}
