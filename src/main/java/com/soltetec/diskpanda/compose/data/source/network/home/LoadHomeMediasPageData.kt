/*
 * Loads one page of home-directory media for a folder id and returns it as a PageData of IMDBInfo.
 * The query map from Api.getHomeDirectoryFiles gets client, device and expiry fields added.
 * Depending on API.BASE_URL, the map is either JSON-encoded, encrypted and POSTed, or sent as a
 * GET query string. The response's "list" is converted through Gson into IMDBInfo items and
 * "total" is read. Each item with a runtime gets a formatted duration. Any exception gives an
 * empty page.
 */
package com.soltetec.diskpanda.compose.data.source.network.home

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.compose.model.PageData
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.IMDBInfo
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.DeviceUtils
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope

private suspend fun loadHomeMediasPageData(scope: CoroutineScope, fid: String, page: Int, pageSize: Int): PageData<IMDBInfo> {
    return try {
        val myParams = Api.getHomeDirectoryFiles(fid, page, pageSize)
        // The same map as myParams is modified, so the added keys also appear in the map the Api
        // helper returned.
        val newParam: HashMap<String, Any?> = myParams
        newParam["env"] = "release"
        // "lang" and "uid" are only filled in when the Api helper did not already set them.
        if (!newParam.containsKey("lang")) {
            newParam["lang"] = MyApplication.deviceLang
        }
        newParam["app_version"] = "12.4"
        newParam["platform"] = "android"
        newParam["appid"] = "YOUR_APP_ID"
        newParam["channel"] = "internationalWeb"
        newParam["open_udid"] = DeviceUtils.getAndroidID()
        newParam["timezone"] = UserDataHelper.Companion.getInstance().timezone
        // The expiry is in seconds: 43200 s is 12 hours after the current time, for example
        // 1000000 becomes "1043200".
        newParam["expired_date"] = (System.currentTimeMillis() / 1000 + 43200).toString() + ""
        if (!newParam.containsKey("uid")) {
            newParam["uid"] = UserDataHelper.Companion.getInstance().uid
        }
        // For this base URL, the parameters go as an encrypted POST body; for any other base URL,
        // they go as a URL-encoded GET query string.
        val ret = if (API.BASE_URL.startsWith("http://api.example")) {
            val reqParams = JSON.toJSONString(newParam)
            val encodeRet = HttpUtils.encodeBody(reqParams, CipherKeys.getCiperKeys("febbox"))
            scope.Post<BaseResponse<JsonObject>>(API.BASE_URL, null, LoadHomeMediasPostRequestBlock(null, null, "", encodeRet))
        } else {
            var url = API.BASE_URL
            val sb = StringBuilder()
            // Null values are skipped. The first pair is prefixed with "?" and later pairs with
            // "&". Pair order follows the HashMap's iteration order.
            for ((key, value) in newParam) {
                if (value != null) {
                    var objValue = value.toString()
                    // Lists and arrays are sent as JSON text, not toString output, before they are
                    // URL-encoded.
                    if (value is List<*> || value is Array<*>) {
                        objValue = JSON.toJSONString(value)
                    }
                    if (sb.toString().isEmpty()) {
                        sb.append("?").append(key).append("=").append(
                            URLEncoder.encode(objValue, "utf-8")
                        )
                        continue
                    }
                    sb.append("&").append(key).append("=").append(
                        URLEncoder.encode(objValue, "utf-8")
                    )
                }
            }
            url += sb
            scope.Get<BaseResponse<JsonObject>>(url, null, LoadHomeMediasGetRequestBlock(null, null, ""))
        }
        // If data is not a JsonObject, the cast throws and the catch below returns an empty page.
        val resJo = ret.await().data as JsonObject
        val listJa = resJo["list"]
        val listJson = GSON.toJson(listJa)
        // If "list" is missing or malformed, the result falls back to an empty list instead of
        // failing the whole page.
        val list = runCatching {
            GSON.fromJson<Any>(
                listJson,
                ParameterizedTypeImpl(IMDBInfo::class.java)
            ) as List<IMDBInfo>?
        }.getOrNull() ?: arrayListOf()
        val total = resJo["total"]?.asInt ?: 0
        val pageData = PageData(total, list)
        pageData.list.forEach {
            // The runtime is treated as minutes: 95 becomes 5,700,000 ms for stringForTime, and a
            // runtime of 0 leaves durationFormat untouched.
            if (it.runtime != 0) {
                it.durationFormat =
                    TimeUtils.stringForTime(it.runtime * 60 * 1000L)
            }
        }
        return pageData
    } catch (e: Exception) {
        PageData(0, emptyList())
    }
}
