/*
 * Adds fixed fields, timezone, expiry and uid to a caller's parameter map, sends it, and returns
 * the data of the decoded response. One base URL gets the map encoded into a POST body. Any other
 * base URL gets the map as a URL query sent by GET, or by UidPostRequest past a size limit. Cache
 * settings reach the request through a block object.
 */
package com.soltetec.diskpanda.compose.ui.main.user

import com.alibaba.fastjson.JSON
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class UidDoRequest(val doRequest: HashMap<String, Any?>, val cacheMode: CacheMode? = null, val cacheKey: String? = null) {


    suspend operator fun invoke(scope: CoroutineScope): JsonObject? {
        // This is taken before the fixed fields below are added, so a derived key reflects only
        // the caller's entries: the map as JSON when a mode is set without a key, otherwise the
        // key, or an empty string.
        val paramStr =
            if (cacheMode != null && cacheKey == null) GSON.toJson(doRequest) else cacheKey ?: ""

        // These writes go into the caller's own map and stay there after the call; lang is kept
        // when the caller supplied one.
        doRequest["env"] = "release"
        if (!doRequest.containsKey("lang")) {
            doRequest["lang"] = MyApplication.deviceLang
        }
        doRequest["app_version"] = "12.4"
        doRequest["platform"] = "android"
        doRequest["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(doRequest, "appid", "YOUR_APP_ID", "channel", "internationalWeb")


        UserDataHelper.let {
            // twelve hours in seconds are added to the time in seconds
            val time = (RequestParamHelpers.putTimezoneAndGetNowMillis(it, doRequest, "timezone") / 1000) + 60 * 60 * 12
            if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", time, doRequest)) {
                RequestParamHelpers.putUid(it, doRequest, "uid")
            }
        }


        val response = when {
            API.BASE_URL.startsWith("http://api.example") -> {
                val body = HttpUtils.encodeBody(JSON.toJSONString(doRequest), CipherKeys.getCiperKeys("febbox"))
                val request = UidPostRequest(
                    API.BASE_URL,
                    block = UserScreenViewModelUidStateBodyBlock(cacheMode, cacheKey, paramStr, body)
                )
                // The fresh SupervisorJob becomes this async's parent, so it is not a child of the
                // scope's job; failures reach the caller through await.
                NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) { request(this) })
            }

            else -> {
                val p = StringBuilder()
                // Null values are skipped, lists and arrays go as JSON, and values but not keys
                // are URL-encoded: uid=5 and ids=[1,2] give ?uid=5&ids=%5B1%2C2%5D, in map
                // iteration order.
                doRequest.forEach {
                    it.value?.let { value ->
                        val text = when (value) {
                            is List<*>, is Array<*> -> JSON.toJSONString(value)
                            else -> value.toString()
                        }

                        if (p.isEmpty()) {
                            p.append("?${it.key}=").append(URLEncoder.encode(text, "utf-8"))
                        } else p.append("&${it.key}=").append(URLEncoder.encode(text, "utf-8"))
                    }
                }

                val finalURL = StringBuilder(API.BASE_URL).append(p).toString()
                // very long URLs are sent as POST instead of GET
                if (finalURL.toByteArray().size < 1024 * 1024 * 7) {
                    val request = UidGetRequest(finalURL,  block = UserScreenViewModelUidStateUrlBlock(cacheMode, cacheKey, paramStr))
                    NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) { request(this) })
                } else {
                    val request = UidPostRequest(finalURL,  block = UidPostCacheBlock(cacheMode, cacheKey, paramStr))
                    NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) { request(this) })
                }
            }
        }


        return response.await().data
    }


}
