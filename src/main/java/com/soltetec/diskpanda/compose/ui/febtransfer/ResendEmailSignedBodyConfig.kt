package com.soltetec.diskpanda.compose.ui.febtransfer

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

/**
 * Cache settings apply only when a mode is given, and an explicit cacheKey wins over paramMd5.
 * The caller's params travel only inside the signed data field; the other fields are fixed.
 */
internal class ResendEmailSignedBodyConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String,
    private val sign: String,
) : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        if (cacheMode != null) {
            post.setCacheMode(cacheMode)
            post.setCacheKey(cacheKey ?: paramMd5)
        }
        post.param("data", sign)
        post.param("appid", "YOUR_APP_ID")
        post.param("platform", "android")
        post.param("version", 164)
        post.param("medium", "internationalWeb")
    }
}
