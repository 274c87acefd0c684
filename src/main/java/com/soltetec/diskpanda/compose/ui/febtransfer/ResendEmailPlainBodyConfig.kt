package com.soltetec.diskpanda.compose.ui.febtransfer

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

/**
 * Applies the cache settings to the GET request; a null cacheMode leaves them untouched, and an
 * explicit cacheKey wins over paramMd5.
 */
internal class ResendEmailPlainBodyConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String,
) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        cacheMode ?: return
        request.setCacheMode(cacheMode)
        request.setCacheKey(cacheKey ?: paramMd5)
    }
}
