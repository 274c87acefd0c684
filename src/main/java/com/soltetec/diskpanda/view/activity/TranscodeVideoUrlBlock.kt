/*
 * A GET configuration block that only applies caching, and only when a mode is given.
 */
package com.soltetec.diskpanda.view.activity

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

data class TranscodeVideoUrlBlock(
    val cacheMode: CacheMode?,
    val cacheKey: String?,
    val paramMd5: String?
) : (UrlRequest) -> Unit {
    override fun invoke(it: UrlRequest) {
        if (cacheMode != null) {
            it.setCacheMode(cacheMode)
            // This throws when both keys are null.
            it.setCacheKey(cacheKey ?: paramMd5!!)
        }
    }
}
