/*
 * Sends one API call built from a parameter map and returns the reply's data as a JsonObject. The
 * caller's map is changed in place: common fields are added to it. It is then either encrypted
 * into a POST body, or turned into a query string for a GET that falls back to POST when the URL
 * is very long. Cache settings reach each request through the block objects.
 */
package com.soltetec.diskpanda.view.vm

import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.alibaba.fastjson.JSON
import com.google.gson.JsonObject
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

suspend fun CoroutineScope.fetchMoreInfo(
	postData: HashMap<String, Any?>,
	cacheMode: CacheMode? = null,
	cacheKey: String? = null
): JsonObject? {
	// This is computed before the common fields are added, so the derived key covers only the
	// caller's parameters. The blocks use it only when cacheMode is set and cacheKey is null,
	// which is exactly when it holds the JSON of postData.
	val paramMd5 = if (cacheMode != null && cacheKey == null) {
		GSON.toJson(postData)
	} else {
		cacheKey ?: ""
	}
	postData.put("env", "release")
	// This is only filled when the caller passed no language, so an explicit lang wins.
	if (!postData.containsKey("lang")) {
		postData["lang"] = MyApplication.deviceLang
	}
	postData["app_version"] = "12.4"
	postData["platform"] = "android"
	postData["open_udid"] =
		RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(postData, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
	val isGetExpiredDate =
		RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, postData, "timezone") / 1000 + 43200, postData)
	// When the expired-date call reports false, uid is added separately.
	if (!isGetExpiredDate) {
		RequestParamHelpers.putUid(UserDataHelper.Companion, postData, "uid")
	}
	if (API.BASE_URL.startsWith("http://api.cloudstore.example")) {
		val block = PostDataBlock(
			cacheMode, cacheKey, paramMd5, HttpUtils.encodeBody(
				JSON.toJSONString(
					postData
				), CipherKeys.getCiperKeys("febbox")
			)
		)
		// The SupervisorJob detaches the request from the caller's job, so a failure surfaces at
		// await instead of cancelling the scope.
		return NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
			postRequest<JsonObject>(API.BASE_URL, block = block)
		}).await().data
	} else {
		// Query string from all non-null params; lists and arrays are sent as JSON
		val builder = StringBuilder()
		for ((key, value) in postData) {
			if (value != null) {
				// For example, listOf(1, 2) becomes [1,2] and is then URL-encoded as %5B1%2C2%5D.
				val valueString = if (value !is List<*> && value !is Array<*>) {
					value.toString()
				} else {
					JSON.toJSONString(value)
				}
				// An empty builder means this is the first parameter, so it gets ?; every later
				// one gets &.
				if (RequestParamHelpers.queryLength("toString(...)", builder) == 0) {
					androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "?", key, "=")
					builder.append(URLEncoder.encode(valueString, "utf-8"))
					continue
				}
				androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "&", key, "=")
				builder.append(URLEncoder.encode(valueString, "utf-8"))
			}
		}
		val encodedUrl = RequestParamHelpers.urlWithQuery(API.BASE_URL, builder)
		// Overlong URLs are sent as POST instead of GET
		return if (encodedUrl.toByteArray(Charsets.UTF_8).size < 7 * 1024 * 1024) {
			val block = GetCacheBlock(cacheMode, cacheKey, paramMd5)
			NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
				getRequest(encodedUrl, block = block)
			}).await().data as JsonObject?
		} else {
			val block = PostCacheBlock(cacheMode, cacheKey, paramMd5)
			NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
				postRequest<JsonObject>(encodedUrl, block = block)
			}).await().data
		}
	}
}
