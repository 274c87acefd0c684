/*
 * Holds the encrypted-branch form-post settings as a reusable request block: an optional cache
 * mode and key, plus the data field and fixed client fields.
 */
package com.soltetec.diskpanda.compose.data.datasource

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

private class UpdateCustomRequestConfig(private val cacheMode: CacheMode?, private val cacheKey:String?, private val paramMd5:String, private val data: String) : (BodyRequest) -> Unit{
    override fun invoke(post: BodyRequest) {
        if (cacheMode != null) {
            post.setCacheMode(cacheMode)
            // An explicit cacheKey wins over paramMd5.
            if (cacheKey == null) post.setCacheKey(paramMd5) else post.setCacheKey(cacheKey)
        }
        post.param("data", data)
        post.param("appid", 27)
        post.param("platform", "android")
        post.param("version", 164)
        post.param("medium", "internationalWeb")
    }

}
