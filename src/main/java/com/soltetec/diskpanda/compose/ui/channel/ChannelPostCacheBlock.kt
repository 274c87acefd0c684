/*
 * Sets an optional cache mode and cache key on a POST body request; an instance can be passed as
 * the block of channelPostRequest.
 */
package com.soltetec.diskpanda.compose.ui.channel

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class ChannelPostCacheBlock(private val cacheMode: CacheMode?,
                      private val cacheKey: String?,
                      private val paramMd5: String?) : Function1<BodyRequest, Unit>  {

    override fun invoke(request: BodyRequest) {
        // If cacheMode is null, the request is untouched. For example, with cacheKey null and
        // paramMd5 "abc", the key becomes "abc". A null paramMd5 at that point throws.
        cacheMode?.let{
            request.cacheMode = cacheMode
            if (cacheKey == null) {
                request.cacheKey = paramMd5!!
            } else {
                request.cacheKey = cacheKey
            }
        }
    }
}
