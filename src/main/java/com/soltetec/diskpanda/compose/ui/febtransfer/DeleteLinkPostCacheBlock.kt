/*
 * When a cache mode is given, this function object sets it on a BodyRequest together with a cache
 * key; with a null mode it changes nothing.
 */
package com.soltetec.diskpanda.compose.ui.febtransfer

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class DeleteLinkPostCacheBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        if (cacheMode != null) {
            request.cacheMode = cacheMode
            // An explicit cacheKey wins; otherwise paramMd5 is used, and the !! throws if that is
            // null as well.
            if (cacheKey == null) {
                request.cacheKey = paramMd5!!
            } else {
                request.cacheKey = cacheKey
            }
        }
    }
}
