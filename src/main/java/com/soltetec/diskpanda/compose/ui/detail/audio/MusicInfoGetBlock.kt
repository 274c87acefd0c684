/*
 * Sets up caching on a GET request: if a cache mode is given, it is applied and keyed by cacheKey,
 * or by paramMd5 when cacheKey is null.
 */
package com.soltetec.diskpanda.compose.ui.detail.audio

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class MusicInfoGetBlock(private val cacheMode: CacheMode?, private val cacheKey: String?,
    private val paramMd5: String?) : Function1<UrlRequest, Unit> {
  override fun invoke(`$this$get`: UrlRequest) {
    if (cacheMode != null) {
      `$this$get`.setCacheMode(cacheMode)
      if (cacheKey == null) {
        // If both cacheKey and paramMd5 are null, !! throws NullPointerException.
        `$this$get`.setCacheKey(paramMd5!!)
      } else {
        `$this$get`.setCacheKey(cacheKey)
      }
    }
  }
}
