/*
 * Fetches one page of a directory's file listing and turns it into a PageData of FilePreviewModel.
 * The parameter map from Api.getHomeDirectoryFiles gets client, device and expiry fields added. It
 * is then sent in one of two ways: as an encrypted POST body when the base URL matches one host
 * prefix, or otherwise as a URL-encoded query string, by GET or by POST when the URL is too long.
 * The response's data object supplies the list and the total. Any Exception along the way yields
 * an empty page with total 0.
 */
package com.soltetec.diskpanda.compose.data.source.network.home

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.compose.model.PageData
import com.soltetec.diskpanda.compose.ui.util.formatData
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.DeviceUtils
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import kotlinx.coroutines.CoroutineScope
import java.net.URLEncoder

suspend fun CoroutineScope.loadHomeDirectoryFilesPageData(
    fid: String,
    page: Int,
    pageSize: Int
): PageData<FilePreviewModel> {
    return try {
        // Fixed fields overwrite whatever the map held, but lang and uid are only filled in when
        // the map lacks them, so caller-supplied values survive.
        val tdMap = Api.getHomeDirectoryFiles(fid, page, pageSize).also {
            it["env"] = "release"
            if (!it.containsKey("lang")) {
                val langCode = MyApplication.getDeviceLang()
                it["lang"] = langCode
            }
            it["app_version"] = "12.4"
            it["platform"] = "android"
            it["appid"] = "com.example.cloudapp"
            it["channel"] = "internationalWeb"
            it["open_udid"] = DeviceUtils.getAndroidID()
            it["timezone"] = UserDataHelper.getInstance().timezone
            // Epoch seconds plus twelve hours: at 1000 s now, expired_date becomes "44200".
            val time: Long = System.currentTimeMillis() / 1000 + 3600 * 12
            it["expired_date"] = time.toString()
            if (!it.containsKey("uid")) {
                it["uid"] = UserDataHelper.getInstance().uid
            }
        }
        // 该地址的请求参数需加密后提交
        val api = if (API.BASE_URL.startsWith("http://cloudapi.example")) {
            val enType = "febbox"
            val cKeys = CipherKeys.getCiperKeys(enType)
            val encodeBodyNew = HttpUtils.encodeBody(JSON.toJSONString(tdMap), cKeys)
            val baseUrl = API.BASE_URL
            // The encoded JSON reaches the server only as the data form field added by the POST
            // block, with no cache mode set.
            Post<BaseResponse<JsonObject>>(
                baseUrl,
                null,
                LoadHomeMediasPostRequestBlock(null, null, "", encodeBodyNew)
            )
        } else {
            var query = ""
            // Null values are skipped, and lists or arrays are sent as JSON text, so {fid: "a b",
            // ids: [1]} gives "?fid=a+b&ids=%5B1%5D".
            for ((key, value) in tdMap.entries) {
                if (value != null) {
                    val stringValue =
                        if (value is List<*> || value is Array<*>) JSON.toJSONString(value) else value.toString()
                    query = if (query.isEmpty()) {
                        "$query?$key=${URLEncoder.encode(stringValue, "utf-8")}"
                    } else {
                        "$query&$key=${URLEncoder.encode(stringValue, "utf-8")}"
                    }
                }
            }
            val url = "${API.BASE_URL}$query"
            // Only the UTF-8 byte length of the full URL decides the method; longer URLs are
            // POSTed with the query still attached and no body block.
            if (url.toByteArray().size < 7340032) {
                Get<BaseResponse<JsonObject>>(url, null, LoadHomeMediasGetRequestBlock(null, null, ""))
            } else {
                Post<BaseResponse<JsonObject>>(url)
            }
        }
        val response = api.await()
        // A null or non-object data field makes this cast throw, which ends in the empty page
        // below.
        val dataObj = response.data as JsonObject
        val listElement: JsonElement? = dataObj.get("list")
        val list = GSON.toJson(listElement)
        // A list that fails to parse, or is not a list, becomes an empty mutable list rather than
        // an error.
        val listModel = runCatching {
            GSON.fromJson<Any>(list, ParameterizedTypeImpl(FilePreviewModel::class.java)) as? List<FilePreviewModel>
        }.getOrNull() ?: mutableListOf()
        // A missing total counts as 0.
        val total = dataObj.get("total")?.asInt ?: 0
        val data = PageData(total, listModel)
        data.list.formatData()
        data
    } catch (e: Exception) {
        PageData(0, emptyList())
    }
}
