package com.soltetec.diskpanda.compose.ui.account

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

// Applies the cache mode and key to a POST request; the key falls back to the parameter hash.
class ToggleAtPushLargePostBlock(private val cacheMode: CacheMode?, private val cacheKey: String?, private val paramMd5: String?) : Function1<BodyRequest, Unit> {
    override fun invoke(request: BodyRequest) {
        cacheMode?.let{
            request.setCacheMode(cacheMode)
            // Runs only when a cache mode is set; then an explicit key wins, else a null paramMd5
            // throws NullPointerException.
            request.setCacheKey(cacheKey ?: paramMd5!!)
        }
    }
}
