/*
 * Configures caching on a body request when invoked, so an instance can serve as a (BodyRequest)
 * -> Unit block.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class BodyCacheConfigurer(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (BodyRequest) -> Unit {
    override fun invoke(body: BodyRequest) {
        // A null cacheMode skips caching entirely, leaving both keys unused.
        cacheMode?.let {
            body.setCacheMode(it)
            cacheKey?.let { key ->
                body.setCacheKey(key)
            } ?: run {
                body.setCacheKey(paramMd5!!)
            }
        }
    }
}
