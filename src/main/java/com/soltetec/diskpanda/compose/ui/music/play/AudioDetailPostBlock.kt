/*
 * Applies caching to a POST request. It leaves the request unchanged without a cache mode;
 * otherwise it sets that mode and the key, using paramMd5 when cacheKey is null.
 */
package com.soltetec.diskpanda.compose.ui.music.play

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class AudioDetailPostBlock(
    private val cacheMode: CacheMode? = null,
    private val cacheKey: String? = null,
    private val paramMd5: String,
) : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        if (cacheMode == null) return
        post.cacheMode = cacheMode
        if (cacheKey == null) {
            post.cacheKey = paramMd5
        } else {
            post.cacheKey = cacheKey
        }
    }
}
