/*
 * Configures a BodyRequest's cache: nothing happens when cacheMode is null; otherwise the mode is
 * set and the key is cacheKey when given, else paramMd5.
 */
package com.soltetec.diskpanda.compose.data.source.network.search

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class ChannelListLargePostBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String) : ((BodyRequest) -> Unit) {

    override fun invoke(request: BodyRequest) {
        if (cacheMode != null) {
            request.setCacheMode(cacheMode)
            if (cacheKey != null) {
                request.setCacheKey(cacheKey)
            } else {
                request.setCacheKey(paramMd5)
            }
        }
    }
}
