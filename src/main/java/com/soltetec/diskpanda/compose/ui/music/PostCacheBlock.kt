/*
 * Applies only the cache settings to a POST body request and adds no parameters; the class and the
 * private lambda factory follow the same rule.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class PostCacheBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
) : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        // With no cache mode, both keys are ignored and the request is left unchanged.
        if (cacheMode != null) {
            post.cacheMode = cacheMode
            if (cacheKey == null) post.cacheKey = paramMd5!!
            else post.cacheKey = cacheKey
        }
    }
}

private fun postCacheBlock(
	cacheMode: CacheMode?,
	cacheKey: String?,
	paramMd5: String?,
): BodyRequest.() -> Unit = {
	cacheMode?.let {
		this.setCacheMode(it)
		if (cacheKey == null) {
			this.setCacheKey(paramMd5!!)
		} else {
			this.setCacheKey(cacheKey)
		}
	}

}
