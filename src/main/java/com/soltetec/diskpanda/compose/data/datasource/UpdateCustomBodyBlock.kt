package com.soltetec.diskpanda.compose.data.datasource

import com.drake.net.a_2
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

internal class UpdateCustomBodyBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String?
) : (BodyRequest) -> Unit {

    /**
     * When cacheMode is set, cacheKey or paramMd5 must be non-null, or !! throws
     * NullPointerException.
     */
    override fun invoke(post: BodyRequest) {
        if (cacheMode != null) {
            post.setCacheMode(cacheMode)
            post.setCacheKey(cacheKey ?: paramMd5!!)
        }
        a_2.s(post, "data", data, 27, "appid")
        a_2.s(post, "platform", "android", 164, "version")
        post.param("medium", "internationalWeb")
    }
}
