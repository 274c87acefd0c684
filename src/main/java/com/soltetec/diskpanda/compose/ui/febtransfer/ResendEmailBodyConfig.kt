/*
 * Applies cache settings to a body request: with a cache mode, it sets the mode and the key, which
 * is cacheKey or, when that is null, paramMd5.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

internal class ResendEmailBodyConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        cacheMode?.let {
            post.setCacheMode(it)
            if (cacheKey == null) post.setCacheKey(paramMd5!!) else post.setCacheKey(cacheKey)
        }
    }
}
