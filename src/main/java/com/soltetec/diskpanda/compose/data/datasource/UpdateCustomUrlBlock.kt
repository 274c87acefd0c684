/*
 * Sets cache mode and key on a UrlRequest, and does nothing when no cache mode is given.
 */
package com.soltetec.diskpanda.compose.data.datasource

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

internal class UpdateCustomUrlBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (UrlRequest) -> Unit {

    override fun invoke(post: UrlRequest) {
        if (cacheMode != null) {
            post.setCacheMode(cacheMode)
            // Falls back to paramMd5 when cacheKey is null; both null throws NullPointerException.
            post.setCacheKey(cacheKey ?: paramMd5!!)
        }
    }
}
