/*
 * Sets a BodyRequest's cache mode and key, and does nothing at all when cacheMode is null.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class EditMusicListPostConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5:String?
    ) : (BodyRequest) -> Unit {


    override fun invoke(request: BodyRequest) {
        if(cacheMode!=null) {
            request.setCacheMode(cacheMode)
            cacheKey?.let {
                request.setCacheKey(cacheKey)
            } ?: run {
                // Fallback key used when cacheKey is null; paramMd5 must then be non-null, or !!
                // throws.
                request.setCacheKey(paramMd5!!)
            }
        }
    }
}
