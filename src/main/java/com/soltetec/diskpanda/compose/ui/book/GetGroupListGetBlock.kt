/*
 * Configures a GET request: when cacheMode is set, it applies it and uses cacheKey, or paramMd5 if
 * that is null, as the cache key.
 */
package com.soltetec.diskpanda.compose.ui.book

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class GetGroupListGetBlock(
    val cacheMode: CacheMode?,
    val cacheKey: String?,
    val paramMd5: String?
) : Function1<UrlRequest, kotlin.Unit> {
    override fun invoke(request: UrlRequest): kotlin.Unit {
        cacheMode?.let { request.setCacheMode(it); request.setCacheKey(cacheKey ?: paramMd5!!) }
    }
}
