/*
 * Configures a POST request for postTopRequest. It applies the optional cache mode and key, then
 * adds the data param and fixed platform and medium params.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

public class MusicListDetailViewModelToTopPostConfig(

  /**
   * 指定缓存模式
   */
  private val cacheMode: CacheMode?,

  /**
   * 指定缓存 Key
   */
  private val cacheKey: String?,

  private val paramMd5: String?,

  private val data: String,

  ) : Function1<BodyRequest, Unit> {
  public override fun invoke(`$this$postTopRequest`: BodyRequest) {
    cacheMode?.let { `$this$postTopRequest`.setCacheMode(it) }
    // When no cacheKey is given, paramMd5 must be non-null whenever a cache mode is set, or !!
    // throws.
    cacheMode?.let { `$this$postTopRequest`.setCacheKey(cacheKey ?: paramMd5!!) }
    com.drake.net.RequestParamHelpers.addTextAndNumberParams(`$this$postTopRequest`, "data", data, 27, "appid")

    com.drake.net.RequestParamHelpers.addTextAndNumberParams(`$this$postTopRequest`, "platform", "android", 164, "version")
    // The medium value is constant, so every request sent with this config carries the same value.
    `$this$postTopRequest`.param("medium", "internationalWeb")
  }
}
