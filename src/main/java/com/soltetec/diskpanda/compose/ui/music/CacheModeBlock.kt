/*
 * Applies a non-null cache mode to a body request, using cacheKey as its key or paramMd5 when
 * cacheKey is null.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class CacheModeBlock(private val cacheMode : CacheMode?,
                     private val cacheKey : String?,
                     private val paramMd5 : String?) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        cacheMode?.let {
            request.cacheMode = it
            cacheKey?.let { key ->
                request.cacheKey = key
            } ?: run {
                // Throws if a mode is set while both keys are null.
                request.cacheKey = paramMd5!!
            }
        }

    }

}
