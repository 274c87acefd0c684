/*
 * Builds and sends the settings request for the at-notice toggle. It fills the map with
 * environment, language, version, platform, app id, timezone, expiry and uid fields, then picks a
 * transport from API.BASE_URL. One base URL gets an encoded POST body; any other gets a query
 * string, sent as GET below 7340032 bytes and as a large POST otherwise. Each send runs in its own
 * async job on Dispatchers.IO with a SupervisorJob, and the response's data is returned.
 */
package com.soltetec.diskpanda.compose.ui.account

import com.alibaba.fastjson.JSON
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.toggleAtPushRequest(
  map: HashMap<String, Any?>,
  cacheMode: CacheMode?,
  cacheKey: String?
): Any? {
  // When caching without a key, paramMd5 is the map's JSON taken before the common fields below
  // are added, so those fields never change it.
  var paramMd5 = cacheKey.orEmpty()
  if (cacheMode != null) {
    if (cacheKey == null) {
      paramMd5 = GSON.toJson(map)
    }
  }
  map["env"] = "release"
  // A caller-supplied lang is kept; only a missing one gets the device language.
  if (!map.containsKey("lang")) {
    map["lang"] = MyApplication.Companion.getDeviceLang()
  }
  map["app_version"] = "12.4"
  map["platform"] = "android"
  map["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
    map,
    "appid",
    "APP_ID",
    "channel",
    "internationalWeb"
  )
  // The expiry is the current time in seconds plus 43200, which is 60 * 12 * 60 seconds or 12
  // hours. putUid runs only when this helper returns false.
  if (!RequestParamHelpers.putExpiredDateAndHasUid(
      "expired_date",
      "uid",
      RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, map, "timezone") / 1000 + (60 * 12 * 60),
      map
    )
  ) {
    RequestParamHelpers.putUid(UserDataHelper, map, "uid")
  }
  return if (API.BASE_URL.startsWith("http://api.example")) {
    // The body is the whole map as fastjson text, encoded with the "febbox" cipher keys.
    val postBlock =
      ToggleAtPushBodyRequest(
        cacheMode,
        cacheKey,
        paramMd5,
        HttpUtils.encodeBody(JSON.toJSONString(map), CipherKeys.getCiperKeys("febbox"))
      )
    val response = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
      toggleAtPushPost(API.BASE_URL, null, postBlock)
    }).await()
    response.data
  } else {
    val stringBuilder = StringBuilder()
    // Null values are skipped; lists and arrays are sent as JSON, other values through toString,
    // and each value is URL-encoded as UTF-8 while keys are not.
    for (entry in map.entries) {
      val key: String = entry.key
      val value = entry.value
      if (value != null) {
        val valueText: String?
        if ((value !is List<*>) && (value !is Array<*>)) {
          valueText = value.toString()
        } else {
          valueText = JSON.toJSONString(value)
        }
        // The first pair opens with "?" and later ones with "&", giving for example ?a=1&b=2.
        if (stringBuilder.length == 0) {
          stringBuilder.append("?").append(key).append("=")
          stringBuilder.append(
            URLEncoder.encode(
              valueText,
              "utf-8"
            )
          )
        } else {
          stringBuilder.append("&").append(key).append("=")
          stringBuilder.append(
            URLEncoder.encode(
              valueText,
              "utf-8"
            )
          )
        }
      }
    }
    val path = API.BASE_URL + stringBuilder
    // The size limit is checked on the UTF-8 bytes of the full URL, and 7340032 bytes equals 7 *
    // 1024 * 1024.
    if (path.toByteArray().size < 7340032) {
      val getBlock = ToggleAtPushGetBlock(cacheMode, cacheKey, paramMd5)
      NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        toggleAtPushGet(path, null, getBlock)
      }).await().data
    } else {
      // At or above the limit, the same path goes through the large POST block instead of GET.
      val largeBlock = ToggleAtPushLargePostBlock(cacheMode, cacheKey, paramMd5)
      NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        toggleAtPushLargePost(path, null, largeBlock)
      }).await().data
    }
  }
}
