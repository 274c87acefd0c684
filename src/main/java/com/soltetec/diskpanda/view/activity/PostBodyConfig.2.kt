/*
 * Applies optional cache settings to a POST body request as a plain function object.
 */
package com.soltetec.diskpanda.view.activity

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostBodyConfig(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String?) :
    (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        // With no cache mode nothing is set. Otherwise an explicit key wins, and when cacheKey is
        // null, paramMd5 must be non-null or the !! throws.
        cacheMode?.let {
            request.setCacheMode(it)
            if (cacheKey == null) {
                request.setCacheKey(paramMd5!!)
            } else {
                request.setCacheKey(cacheKey)
            }
        }
    }
}
