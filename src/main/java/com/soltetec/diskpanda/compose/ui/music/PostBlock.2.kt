package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.apply {
            // A null cacheMode leaves the request's cache settings untouched.
            cacheMode?.let {
                setCacheMode(it)
                if (cacheKey == null) {
                    // Without an explicit cacheKey, paramMd5 is required whenever cacheMode is
                    // set, or the non-null assertion throws.
                    setCacheKey(paramMd5!!)
                } else {
                    setCacheKey(cacheKey)
                }
            }
        }
    }
}
