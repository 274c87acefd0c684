/*
 * Sets up a body request. When a cache mode is given, it applies that mode and a cache key,
 * falling back to paramMd5. It then adds the data, platform and medium parameters.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class SaveCustomPostBlock(private val cacheMode: CacheMode?,private val cacheKey :String?,private val paramMd5:String?,private val data:String): (BodyRequest) -> Unit {

  override fun invoke(post: BodyRequest) {
    if (cacheMode!=null) {
      post.cacheMode = cacheMode
      if (cacheKey == null) {
        // paramMd5 must be non-null on this path, or !! throws.
        post.cacheKey = paramMd5!!
      } else {
        post.cacheKey = cacheKey
      }
    }
    RequestParamHelpers.addTextAndNumberParams(post, "data", data, 27, "appid");
    RequestParamHelpers.addTextAndNumberParams(post, "platform", "android", 164, "version");
    post.param("medium","internationalWeb");
  }

}
