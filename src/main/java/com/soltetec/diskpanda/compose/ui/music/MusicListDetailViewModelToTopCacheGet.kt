/*
 * Applies optional cache settings to a GET request built by getTopRequest; with no cache mode it
 * changes nothing.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.cache.CacheMode
import com.drake.net.request.UrlRequest

public class MusicListDetailViewModelToTopCacheGet(

  /**
   * 指定缓存模式
   */
  private val cacheMode: CacheMode?,

  /**
   * 指定缓存 Key
   */
  private val cacheKey: String?,

  private val paramMd5: String?,

  ) : Function1<UrlRequest, Unit> {
  public override fun invoke(`$this$getTopRequest`: UrlRequest) {
    cacheMode?.let { `$this$getTopRequest`.setCacheMode(it) }
    // With a mode set, a null cacheKey makes paramMd5 the key, which must then be non-null or !!
    // throws.
    cacheMode?.let { `$this$getTopRequest`.setCacheKey(cacheKey ?: paramMd5!!) }
  }
}
