package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

fun tvShowDetailPostCacheConfig(mode: CacheMode?, cacheKey: String?, paramMd5: String?)=
    fun BodyRequest.(){
        if (mode != null) {
            setCacheMode(mode)
            // With a mode set, cacheKey wins. If cacheKey is null, paramMd5 must not be.
            setCacheKey(cacheKey ?: paramMd5!!)
        }
    }
