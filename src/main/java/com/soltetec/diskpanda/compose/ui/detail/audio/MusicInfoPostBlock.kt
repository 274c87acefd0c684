/*
 * Sets up a POST request: an optional cache mode and key, then five fixed form parameters that
 * include the given data.
 */
package com.soltetec.diskpanda.compose.ui.detail.audio

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class MusicInfoPostBlock(private val cacheMode: CacheMode?,
    private val cacheKey: String?,
    private val paramMd5: String?,
    private val data: String) : Function1<BodyRequest, Unit> {
  override fun invoke(`$this$musicInfoPost`: BodyRequest) {
    if (cacheMode != null) {
      `$this$musicInfoPost`.setCacheMode(cacheMode)
      // With a cache mode but no cacheKey, paramMd5 must be non-null, or !! throws
      // NullPointerException.
      if (cacheKey == null) {
        `$this$musicInfoPost`.setCacheKey(paramMd5!!)
      } else {
        `$this$musicInfoPost`.setCacheKey(cacheKey)
      }
    }
    // These parameters are added whether or not caching is set.
    `$this$musicInfoPost`.param("data", data)
    `$this$musicInfoPost`.param("appid", 27)
    `$this$musicInfoPost`.param("platform", "android")
    `$this$musicInfoPost`.param("version", 164)
    `$this$musicInfoPost`.param("medium", "internationalWeb")
  }
}
