/*
 * Adds shared fields to the caller's map in place, then sends it. When API.BASE_URL starts with
 * the matched host, the map is encoded as JSON with a cipher key and posted. Otherwise it becomes
 * a query string sent by GET, or by POST once the URL reaches 7 MiB.
 */
package com.soltetec.diskpanda.compose.ui.music

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.refreshCoverDoRequest(
  postBody: HashMap<String, Any?>,
  cacheMode: CacheMode?,
  cacheKey: String?,
): JsonObject? {
  // The cache key is derived before the shared fields are added. With a cache mode and no key, it
  // is the JSON of the caller's original map; otherwise it is the given key, or an empty string.
  val paramMd5 = if (cacheMode != null && cacheKey == null) GSON.toJson(postBody) else (cacheKey
    ?: "")
  postBody["env"] = "release"
  if (!postBody.containsKey("lang")) {
    postBody["lang"] = MyApplication.deviceLang
  }
  postBody["app_version"] = "12.4"
  postBody["platform"] = "android"
  postBody["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(postBody, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
  // The expiry is the helper's returned time divided by 1000 plus 43200. For example,
  // 1,000,000,000 gives 1,043,200. When this call returns false, putUid adds the uid instead.
  if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, postBody, "timezone") / 1000 + 43200, postBody)) {
    RequestParamHelpers.putUid(UserDataHelper.Companion, postBody, "uid")
  }
  val url = API.BASE_URL
  return if (url.startsWith("http://api.cloudstore.example")) {
    val encodeBody = HttpUtils.encodeBody(JSON.toJSONString(postBody), CipherKeys.getCiperKeys("febbox"))
    refreshCoverPost<JsonObject>(url, block = PostBodyBlock(cacheMode, cacheKey, paramMd5,encodeBody)).await().data
  } else {
  val paramStringBuilder = StringBuilder().apply {
    postBody.entries.forEach { (key, value) ->
      if (value != null) {
        val paramValue = if (value is List<*> || value is Array<*>) {
          JSON.toJSONString(value)
        } else {
          value.toString()
        }
        // The first kept entry starts with "?" and later entries with "&". For example, {a=1,
        // b=[2]} gives ?a=1&b=%5B2%5D.
        if (length == 0) {
          append("?").append(key).append("=").append(URLEncoder.encode(paramValue, "utf-8"))
        } else {
          append("&").append(key).append("=").append(URLEncoder.encode(paramValue, "utf-8"))
        }
      }
    }
  }
  val paramString = RequestParamHelpers.urlWithQuery(API.BASE_URL,paramStringBuilder);
  // The size is counted in UTF-8 bytes, not characters.
  val urlLength = paramString.toByteArray().size
  // Below 7 MiB (7,340,032 bytes) the GET is used, otherwise refreshCoverPost.
  if (urlLength < 1024 * 1024 * 7) {
    Get<BaseResponse<JsonObject>>(paramString, block = GetBlock(cacheMode, cacheKey, paramMd5)).await().data
  } else {
    refreshCoverPost<JsonObject>(paramString, block = CacheModeBlock(cacheMode, cacheKey, paramMd5)).await().data
  }
  }
}
