/*
 * Function object that applies an optional cache mode and key to a BodyRequest, usable wherever a
 * (BodyRequest) -> Unit block is taken.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class BodyRequestCacheBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (BodyRequest) -> Unit {
    override fun invoke(it: BodyRequest) {
        // A null cacheMode leaves the request's cache settings untouched.
        if (cacheMode != null) {
            it.cacheMode = cacheMode
            when {
                // cacheKey wins when set; otherwise paramMd5 is used, and if it is also null, !!
                // throws NullPointerException.
                cacheKey != null -> it.cacheKey = cacheKey
                else -> it.cacheKey = paramMd5!!
            }
        }
    }
}
