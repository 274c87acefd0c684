/*
 * The GET-request counterpart of BodyRequestBlock: it only applies a cache mode and key, and adds
 * no request parameters.
 */
package com.soltetec.diskpanda.compose.data.repository.album

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

    class UrlRequestBlock(
    val cacheMode: CacheMode?,
    val cacheKey: String?,
    val paramMd5: String?
) : (UrlRequest) -> Unit {
    override fun invoke(params: UrlRequest) {
        if (cacheMode != null) {
            params.setCacheMode(cacheMode)

            if (cacheKey == null) {
                // paramMd5 must be non-null whenever cacheMode is set and cacheKey is null, or
                // `!!` throws.
                params.setCacheKey(paramMd5!!)
            } else {
                params.setCacheKey(cacheKey)
            }
        }

    }
}
