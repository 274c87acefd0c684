/*
 * Applies an optional cache mode to a GET request and picks its cache key, preferring the given
 * key over the fallback string; with no mode it leaves the request unchanged.
 */
package com.soltetec.diskpanda.viewmodel

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class ArticleDetailGetBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String
) : (UrlRequest) -> Unit {
    override fun invoke(block: UrlRequest) {
        if (cacheMode != null) {
            block.cacheMode = cacheMode
            run {
                if (cacheKey == null) {
                    block.cacheKey = paramMd5
                } else {
                    block.cacheKey = cacheKey
                }
            }
        }
    }
}
