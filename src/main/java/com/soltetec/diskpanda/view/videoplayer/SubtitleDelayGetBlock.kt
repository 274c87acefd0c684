/*
 * Request configuration block that sets a cache mode on a URL request and chooses its key:
 * cacheKey if it is non-null, otherwise paramMd5. With no cache mode it changes nothing.
 */
package com.soltetec.diskpanda.view.videoplayer

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class SubtitleDelayGetBlock(
    val cacheMode: CacheMode?,
    val cacheKey: String?,
    val paramMd5: String
) : Function1<UrlRequest, Unit> {
    override fun invoke(get: UrlRequest) {
        cacheMode?.let {
            get.setCacheMode(it)
            if (cacheKey == null)
                get.setCacheKey(paramMd5)
            else
                get.setCacheKey(cacheKey)
        }
    }
}
