/*
 * Configures a UrlRequest's caching when it is invoked. If no cache mode is given, the request is
 * left unchanged; otherwise both the mode and a key are set.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

class TvShowDetailGetCacheBlock(private val cacheMode: CacheMode?,private val cacheKey:String?,private val paramMd5:String?) : (UrlRequest) -> Unit{
  override fun invoke(request: UrlRequest) {
    if (cacheMode!=null){
      request.setCacheMode(cacheMode)
      // The explicit key wins; paramMd5 is only the fallback, and the !! throws if both are null.
      if (cacheKey == null) {
        request.setCacheKey(paramMd5!!)
      } else {
        request.setCacheKey(cacheKey)
      }
    }
  }
}
