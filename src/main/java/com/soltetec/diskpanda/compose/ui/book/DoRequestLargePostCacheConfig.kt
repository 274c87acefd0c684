/*
 * A BodyRequest block; a null cacheMode sets neither mode nor key.
 */
package com.soltetec.diskpanda.compose.ui.book

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class DoRequestLargePostCacheConfig(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String?) : Function1<BodyRequest, Unit> {
    override fun invoke(request: BodyRequest) {
        cacheMode?.also { mode ->
            request.setCacheMode(mode)
            // paramMd5 stands in when cacheKey is null; both null throws NullPointerException.
            request.setCacheKey(cacheKey ?: paramMd5!!)
        }
    }
}
