/*
 * Applies caching to a BodyRequest and adds no parameters. Nothing happens when cacheMode is null.
 */
package com.soltetec.diskpanda.view.dialog

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostCacheConfigLambda(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (BodyRequest) -> Unit {

    override fun invoke(bodyRequest: BodyRequest) {
        cacheMode?.let {
            bodyRequest.setCacheMode(it)
            // cacheKey takes precedence. Without it, paramMd5 must be non-null or the !! throws a
            // NullPointerException.
            if (cacheKey == null) bodyRequest.setCacheKey(paramMd5!!)
            else bodyRequest.setCacheKey(cacheKey)
        }
    }
}
