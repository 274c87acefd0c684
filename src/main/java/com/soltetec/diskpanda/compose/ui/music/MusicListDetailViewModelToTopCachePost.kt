/*
 * Applies optional cache settings to a POST request built by postTopRequest; with no cache mode it
 * leaves the request untouched.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

public class MusicListDetailViewModelToTopCachePost(

  /**
   * 指定缓存模式
   */
  private val cacheMode: CacheMode?,

  /**
   * 指定缓存 Key
   */
  private val cacheKey: String?,

  private val paramMd5: String?,

  ) : Function1<BodyRequest, Unit> {
  public override fun invoke(`$this$postTopRequest`: BodyRequest) {
    cacheMode?.let { `$this$postTopRequest`.setCacheMode(it) }
    // With a mode set, a null cacheKey makes paramMd5 the key, which must then be non-null or !!
    // throws.
    cacheMode?.let { `$this$postTopRequest`.setCacheKey(cacheKey ?: paramMd5!!) }
  }
}
