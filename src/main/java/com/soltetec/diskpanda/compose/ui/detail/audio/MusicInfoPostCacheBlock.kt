/*
 * Applies only cache settings to a POST request and adds no parameters; nothing happens when
 * cacheMode is null.
 */
package com.soltetec.diskpanda.compose.ui.detail.audio

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class MusicInfoPostCacheBlock(private val cacheMode: CacheMode?,
    private val cacheKey: String?, private val paramMd5: String?) : Function1<BodyRequest, Unit> {
  override fun invoke(`$this$musicInfoPostCache`: BodyRequest) {
    if (cacheMode != null) {
      `$this$musicInfoPostCache`.setCacheMode(cacheMode)
      if (cacheKey == null) {
        // cacheKey takes priority over paramMd5; if both are null, this throws
        // NullPointerException.
        `$this$musicInfoPostCache`.setCacheKey(paramMd5!!)
      } else {
        `$this$musicInfoPostCache`.setCacheKey(cacheKey)
      }
    }
  }
}
