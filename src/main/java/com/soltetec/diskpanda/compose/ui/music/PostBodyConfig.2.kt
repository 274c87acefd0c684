package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

internal class PostBodyConfig(private val cacheMode: CacheMode?,
                              private val cacheKey: String?,
                              private val paramMd5: String,
                              private val data: String
) :
    (BodyRequest) -> Unit {
    override fun invoke(newPostRequest: BodyRequest) {
        // Cache settings apply only when cacheMode is set; an explicit cacheKey takes precedence
        // over paramMd5.
        cacheMode?.let {
            newPostRequest.setCacheMode(it)
            if (cacheKey == null) {
                newPostRequest.setCacheKey(paramMd5)
            } else {
                newPostRequest.setCacheKey(cacheKey)
            }
        }
        // The encoded parameters travel only in this data field, alongside fixed fields.
        com.drake.net.a_2.s(newPostRequest, "data", data, 27, "appid")
        com.drake.net.a_2.s(newPostRequest, "platform", "android", 164, "version")
        newPostRequest.param("medium", "internationalWeb")
    }

}
