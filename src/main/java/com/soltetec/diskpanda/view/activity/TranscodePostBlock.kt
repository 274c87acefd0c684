/*
 * Configures a form POST in two equivalent shapes, a function class and an inline lambda builder.
 * Each one applies caching only when a cache mode is given, then always adds the same five fixed
 * form parameters after data.
 */
package com.soltetec.diskpanda.view.activity

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class TranscodePostBlock(
    private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String
) : (BodyRequest) -> Unit {
    override fun invoke(post: BodyRequest) {
        if (cacheMode != null) {
            post.cacheMode = cacheMode
            if (cacheKey == null) {
                // With no explicit key, paramMd5 becomes the key and must be non-null here, or
                // this throws.
                post.cacheKey = paramMd5!!
            } else {
                post.cacheKey = cacheKey
            }
        }
        post.param("data", data)
        post.param("appid", 27)
        post.param("platform", "android")
        post.param("version", 164)
        post.param("medium", "internationalWeb")
    }
}

inline fun transcodePostBlock(
    cacheMode: CacheMode?,
    cacheKey: String?,
    paramMd5: String?,
    data: String,
): BodyRequest.() -> Unit = {
    if (cacheMode != null) {
        setCacheMode(cacheMode)
        if (cacheKey == null) {
            // Same rule as the class: paramMd5 must be non-null when no cache key is passed.
            setCacheKey(paramMd5!!)
        } else {
            setCacheKey(cacheKey)
        }
    }
    param("data", data)
    param("appid", 27)
    param("platform", "android")
    param("version", 164)
    param("medium", "internationalWeb")
}
