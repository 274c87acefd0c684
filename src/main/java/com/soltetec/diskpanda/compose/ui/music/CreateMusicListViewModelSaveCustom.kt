/*
 * Adds shared parameters to the caller's map in place, sends it on an IO coroutine and returns the
 * response's data. The cache key is worked out before the map is changed. The base URL then
 * decides the path: a prefix match sends the map as one encoded JSON POST body, while any other
 * URL gets a query string. Very long query strings go through the alternate POST call. Each path
 * wraps an async job in NetDeferred.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.alibaba.fastjson.JSON
import com.drake.net.RequestParamHelpers
import com.drake.net.internal.NetDeferred
import com.drake.net.cache.CacheMode
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun saveCustomRequest(
  scope: CoroutineScope,
  map: HashMap<String, Any?>,
  cacheMode: CacheMode?,
  cacheKey: String?
): Any? {
  // An explicit cacheKey wins. With only a cacheMode, the key is the map's JSON taken before the
  // fields below are added. Otherwise the key is empty.
  val cKey = when {
    cacheKey == null && cacheMode != null -> {
      GSON.toJson(map)
    }

    cacheKey != null -> {
      cacheKey
    }

    else -> {
      ""
    }
  }
  map["env"] = "release"
  // A lang already set by the caller is kept.
  if (!map.containsKey("lang")) {
    map["lang"] = MyApplication.getDeviceLang()
  }
  map["app_version"] = "12.4"
  map["platform"] = "android"
  map["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
    map,
    "appid",
    "YOUR_APP_ID",
    "channel",
    "internationalWeb"
  )
  // Expiry is the current seconds plus 43200, e.g. 1,000,000 ms gives 1,000 + 43200 = 44,200. When
  // this helper returns false, uid is put separately.
  if (!RequestParamHelpers.putExpiredDateAndHasUid(
      "expired_date",
      "uid",
      RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, map, "timezone") / 1000 + 43200,
      map
    )
  ) {
    RequestParamHelpers.putUid(UserDataHelper, map, "uid")
  }
  val deferred = if (API.BASE_URL.startsWith("http://api.example")) {
    val body = HttpUtils.encodeBody(JSON.toJSONString(map), CipherKeys.getCiperKeys("febbox"))
    NetDeferred<Any>(scope.async(Dispatchers.IO + SupervisorJob()) {
      saveCustomPostRequest(API.BASE_URL, null, SaveCustomPostBlock(cacheMode, cacheKey, cKey, body))
    })
  } else {
    // Null values are skipped, lists and arrays are sent as JSON, and every value is URL-encoded.
    // The first pair starts with ? and the rest with &.
    val params = buildString {
      map.forEach { (t, u) ->
        if (u != null) {
          val value = if (u !is List<*> && u !is Array<*>) u.toString() else JSON.toJSONString(u)
          if (isEmpty()) {
            append("?").append(t).append("=")
              .append(URLEncoder.encode(value, "utf-8"))
          } else {
            append("&").append(t).append("=")
              .append(URLEncoder.encode(value, "utf-8"))
          }
        }
      }
    }.let { API.BASE_URL + it }
    // URLs of 7 MB or more take a separate request path
    if (params.toByteArray(Charsets.UTF_8).size < 1024 * 1024 * 7) {
      NetDeferred<Any>(
        scope.async(Dispatchers.IO + SupervisorJob()) {
          saveCustomGetRequest(
            params, null,
            SaveCustomGetCacheConfig(cacheMode, cacheKey, cKey)
          )
        }
      )
    } else {
      NetDeferred<Any>(
        scope.async(Dispatchers.IO + SupervisorJob()) {
          saveCustomPostRequestAlt(
            params, null,
            SaveCustomPostCacheConfig(cacheMode, cacheKey, cKey)
          )
        }
      )
    }
  }
  // A result that is not a BaseResponse throws ClassCastException.
  return (deferred.await() as BaseResponse<*>).data
}
