/*
 * Applies stored cache settings to a POST request when invoked; a null cache mode leaves the
 * request untouched and ignores both key values.
 */
package com.soltetec.diskpanda.compose.data.datasource

import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest

/**
 * 请求配置: 设置缓存模式, 未指定缓存键时使用参数MD5
 */
internal class UpdateMusicCoverDatasourceImplGetFilesLargePostBlock(
  private val cacheMode: CacheMode?,
  private val cacheKey: String?,
  private val paramMd5: String?
) : (BodyRequest) -> Unit {
  override fun invoke(request: BodyRequest) {
    cacheMode?.let {
      request.setCacheMode(it)
      if (cacheKey == null) {
        // A null paramMd5 together with a null cacheKey throws NullPointerException here.
        request.setCacheKey(paramMd5!!)
      } else {
        request.setCacheKey(cacheKey)
      }
    }
  }
}
