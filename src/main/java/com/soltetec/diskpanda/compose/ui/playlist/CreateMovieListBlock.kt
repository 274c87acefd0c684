/*
 * Builds a create-movie-list request from the cover fid, name, description and the ids that the
 * view model derives from the IMDB list, sends it, and returns the "fid" from the response data.
 * doRequest adds shared fields to the caller's mutable map: env, lang, app version, platform, open
 * udid, timezone, an expiry twelve hours ahead, and uid. It then either posts an encoded JSON body
 * or builds a query string and sends it by GET, switching to POST once the URL reaches 7 MiB.
 * Caching is applied only when a cache mode is given.
 */
package com.soltetec.diskpanda.compose.ui.playlist

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.IMDBInfo
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.model.BaseResponse
import java.net.URLEncoder
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CreateMovieListBlock(
  private val coverFid: String,
  private val name: String,
  private val desc: String,
  private val model: CreateMovieListViewModel,
  private val list: List<IMDBInfo>
) {
  /**
   * The scope argument is not used, and a response without "fid" yields an empty string.
   */
  suspend operator fun invoke(scope: CoroutineScope): String {
    val param = Api.createMovieList(
      coverFid,
      name,
      desc,
      model.getMovieListIds(list)
    )
    val res = doRequest(param)
    return res["fid"] ?: ""
  }

  private suspend fun doRequest(
    param: HashMap<String, Any?>,
    cacheMode: CacheMode? = null,
    cacheKey: String? = null
  ): HashMap<String, String> = withContext(Dispatchers.IO) {
    // Computed before the common fields are added, so a derived cache key reflects only the
    // caller's params. An explicit cacheKey takes precedence, and the result is empty when neither
    // mode nor key is given.
    val paramMd5 = if (cacheMode != null && cacheKey == null) GSON.toJson(param) else cacheKey ?: ""

    param["env"] = "release"
    // A caller-supplied lang is kept.
    if (!param.containsKey("lang")) param["lang"] = MyApplication.deviceLang
    param["app_version"] = "12.4"
    param["platform"] = "android"
    param["open_udid"] = com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(param, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    val nowMillis = com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, param, "timezone")
    // Seconds now plus 43200; for example, nowMillis 1_000_000_000 gives 1_000_000 + 43_200 =
    // 1_043_200.
    val expiredDate = nowMillis / 1000 + 12 * 3600
    // uid is put separately only when the helper reports false.
    if (!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", expiredDate, param)) {
      com.drake.net.RequestParamHelpers.putUid(UserDataHelper.Companion, param, "uid")
    }

    val deferred: Deferred<BaseResponse<HashMap<String, String>>> = if (API.BASE_URL.startsWith("http://api.example")) {
      // 使用加密
      val data = HttpUtils.encodeBody(JSON.toJSONString(param), CipherKeys.getCiperKeys("febbox"))
      Post<BaseResponse<HashMap<String, String>>>(
        API.BASE_URL,
        null,
        CreateMovieListEditPostBlock(cacheMode, cacheKey, paramMd5, data)
      )
    } else {
      val paramString = StringBuilder()
      for ((key, value) in param) {
        // Null values are skipped entirely, so their keys never appear in the query.
        if (value != null) {
          // Lists and arrays are serialized as JSON arrays, and other values use toString.
          val encoded = if (value !is List<*> && value !is Array<*>) value.toString() else JSON.toJSONString(value)
          // The first appended pair gets "?" and later ones get "&".
          if (com.drake.net.RequestParamHelpers.queryLength("toString(...)", paramString) == 0) {
            paramString.append("?").append(key).append("=")
          } else {
            paramString.append("&").append(key).append("=")
          }
          paramString.append(URLEncoder.encode(encoded, "utf-8"))
        }
      }
      val url = com.drake.net.RequestParamHelpers.urlWithQuery(API.BASE_URL, paramString)
      // Compares the UTF-8 byte length against 7 * 1024 * 1024 = 7,340,032, so a URL of 7,340,031
      // bytes still goes by GET.
      if (url.toByteArray(Charsets.UTF_8).size < 7 * 1024 * 1024) {
        // GET 方式
        Get<BaseResponse<HashMap<String, String>>>(
          url,
          null,
          CreateMovieListEditGetBlock(cacheMode, cacheKey, paramMd5)
        )
      } else {
        // POST 方式
        Post<BaseResponse<HashMap<String, String>>>(url, null) {
          if (cacheMode != null) {
            setCacheMode(cacheMode)
            setCacheKey(cacheKey ?: paramMd5)
          }
        }
      }
    }
    // Suspends until the chosen request completes and returns only the data part of the response.
    deferred.await().data
  }
}
