/*
 * Sets up a BodyRequest for caching when it is invoked as a request block. A null cache mode
 * leaves the request unchanged.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

public class TvShowDetailPostBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String
) : Function1<BodyRequest, Unit> {

    override fun invoke(request: BodyRequest) {
        cacheMode?.let {
            request.setCacheMode(it)
            // An explicit key takes precedence. A null key falls back to paramMd5.
            request.setCacheKey(cacheKey ?: paramMd5)
        }
    }
}
