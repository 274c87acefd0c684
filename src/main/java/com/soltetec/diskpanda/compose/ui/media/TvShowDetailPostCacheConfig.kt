/*
 * Gives cache setup for a POST request in two forms: a class usable as a (BodyRequest) -> Unit,
 * and a function returning an equivalent BodyRequest extension lambda.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class TvShowDetailPostCacheConfig(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?
) : (BodyRequest) -> Unit {

    override fun invoke(request: BodyRequest) {
        if (cacheMode != null) {
            request.cacheMode = cacheMode
            if (cacheKey == null) {
                request.cacheKey = paramMd5!!
            } else {
                request.cacheKey = cacheKey
            }
        }
    }
}

fun tvShowDetailPostCacheConfig(mode: CacheMode?, cacheKey: String?, paramMd5: String?)=
    fun BodyRequest.(){
        if (mode != null) {
            setCacheMode(mode)
            // An explicit key takes precedence; otherwise paramMd5 is used and must then be
            // non-null.
            setCacheKey(cacheKey ?: paramMd5!!)
        }
    }
