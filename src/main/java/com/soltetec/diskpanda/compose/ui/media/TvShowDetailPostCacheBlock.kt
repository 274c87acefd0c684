/*
 * Applies the same cache setup as the UrlRequest block to a BodyRequest: nothing happens without a
 * cache mode, and otherwise both the mode and a key are set.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

class TvShowDetailPostCacheBlock(private val cacheMode: CacheMode?,private val cacheKey:String?,private val paramMd5:String?) : (BodyRequest) -> Unit{
  override fun invoke(request: BodyRequest) {
    if (cacheMode!=null){
      request.setCacheMode(cacheMode)
      // Without an explicit key, paramMd5 must be non-null, or the !! throws when the request is
      // configured.
      if (cacheKey == null) {
        request.setCacheKey(paramMd5!!)
      } else {
        request.setCacheKey(cacheKey)
      }
    }
  }
}
