/*
 * Returns a GET configuration that sets caching only when a cache mode is given, using cacheKey if
 * it is set and paramMd5 otherwise.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

fun trafficFlowGetBlock(cacheMode: CacheMode? = null, cacheKey: String? = null, paramMd5: String? = null) : UrlRequest.() -> Unit {
    return {
        if (cacheMode != null) {
            setCacheMode(cacheMode)
            if (cacheKey == null) {
                // The !! throws if a mode is set while both cacheKey and paramMd5 are null.
                setCacheKey(paramMd5!!)
            } else {
                setCacheKey(cacheKey)
            }
        }
    }

}
