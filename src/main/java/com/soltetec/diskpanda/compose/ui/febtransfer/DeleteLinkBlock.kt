/*
 * Configures the encrypted POST: applies optional caching, then attaches the encrypted payload as
 * "data" alongside fixed client fields.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class DeleteLinkBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String,
    private val data:String
) : (BodyRequest) -> Unit {

    override fun invoke(post: BodyRequest) {
        cacheMode?.apply {
            post.setCacheMode(this)
            // An explicit key wins; otherwise the precomputed fallback is used.
            post.setCacheKey(cacheKey ?: paramMd5)
        }

        //添加参数
        post.param("data", data)
        post.param("appid", 27)
        post.param("platform", "android")
        post.param("version", 164)
        post.param("medium", "internationalWeb")
    }
}
