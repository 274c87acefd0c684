/*
 * Configures a BodyRequest: a given cache mode also sets a cache key, then it always adds the data
 * and platform parameters and a fixed medium parameter.
 */
package com.soltetec.diskpanda.view.dialog

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

internal class DoRequestPostConfig(
  private val cacheMode: CacheMode?,
  private val cacheKey: String?,
  private val paramMd5: String?,
  private val data: String,
) : (BodyRequest) -> Unit {
  override fun invoke(request: BodyRequest) {
    cacheMode?.let { mode ->
      request.setCacheMode(mode)
      // paramMd5 must be non-null when a cache mode is set without a cacheKey.
      request.setCacheKey(cacheKey ?: paramMd5!!)
    }
    RequestParamHelpers.addTextAndNumberParams(request, "data", data, 27, "appid")
    RequestParamHelpers.addTextAndNumberParams(request, "platform", "android", 164, "version")
    request.param("medium", "internationalWeb")
  }
}
