/*
 * Applies an optional cache mode to a POST request and picks its key, preferring the given key; it
 * adds no body, so fetchArticleData's parameters stay in the URL.
 */
package com.soltetec.diskpanda.viewmodel

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class ArticleDetailLargePostBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String
) : (BodyRequest) -> Unit {
    override fun invoke(block: BodyRequest) {
        if (cacheMode != null) {
            block.cacheMode = cacheMode

            if (cacheKey == null) {
                block.cacheKey = paramMd5
            } else {
                block.cacheKey = cacheKey
            }
        }
    }
}
