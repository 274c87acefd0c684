/*
 * Returns a POST configuration that only sets the cache mode and key, preferring cacheKey over
 * paramMd5, and adds no body fields.
 */
package com.soltetec.diskpanda.compose.ui.main.home

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

fun trafficFlowPostBlockWithoutData(cacheMode: CacheMode? = null, cacheKey: String? = null, paramMd5: String? = null) : BodyRequest.() -> Unit {
    return {
        if (cacheMode != null) {
            setCacheMode(cacheMode)
            if (cacheKey == null) {
                setCacheKey(paramMd5!!)
            } else {
                setCacheKey(cacheKey)
            }
        }
    }

}
