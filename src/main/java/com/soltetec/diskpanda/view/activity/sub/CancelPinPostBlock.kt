/*
 * Configures a POST body request: optional caching like the GET block, then a fixed set of form
 * parameters carrying the given data string.
 */
package com.soltetec.diskpanda.view.activity.sub

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class CancelPinPostBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String
) : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
               cacheMode?.let {
                    post.setCacheMode(it)

                   // Uses cacheKey when present; otherwise paramMd5, which must then be non-null.
                   cacheKey?.let {
                       post.setCacheKey(cacheKey)
                   } ?: post.setCacheKey(paramMd5!!)
            }
            // These parameters are added whether or not caching is enabled.
            post.param("data", data)
            post.param("appid", 27)
            post.param("platform", "android")
            post.param("version", 164)
            post.param("medium","internationalWeb")

    }
}
