/*
 * Loads music files matching a tag for a paging source. It takes request parameters from
 * Api.getMusicTagFiles, adds device, app, time and user fields, and then sends them in one of two
 * ways depending on the base URL: as an encrypted POST form or as a URL query string. The network
 * work runs on Dispatchers.IO. The data object of the response is read for its file_list element,
 * which is parsed into FilePreviewModel items and passed through formatData before being returned
 * to NoMoreBasePageSource.
 */
package com.soltetec.diskpanda.compose.paging.pagingsource

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.compose.ui.util.formatData
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * name is the tag text handed to Api.getMusicTagFiles together with the type "tag".
 */
class SearchMusicByTagPagingSource(private val name: String) :
    NoMoreBasePageSource<FilePreviewModel>() {

    /**
     * If file_list cannot be parsed, the result is an empty list, so a parse failure looks like a
     * page with no items rather than an error.
     */
    override suspend fun loadData(page: Int, pageSize: Int): List<FilePreviewModel> {
        val params = Api.getMusicTagFiles(name, "tag")
        val result = withContext(Dispatchers.IO) {
            val cacheMode: CacheMode? = null
            val cacheKey: String? = null
            val paramMd5 = if (cacheMode != null && cacheKey == null) {
                GSON.toJson(params)
            } else {
                cacheKey ?: ""
            }
            // The common fields are written after the lookup parameters and overwrite any keys
            // with the same names, except lang, which is only filled in when absent.
            params["env"] = "release"
            if (!params.containsKey("lang")) {
                params["lang"] = MyApplication.deviceLang
            }
            params["app_version"] = "12.4"
            params["platform"] = "android"
            params["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(params, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
            val companion = UserDataHelper.Companion
            // The expiry is the current time in seconds (milliseconds divided by 1000) plus 43200;
            // when putExpiredDateAndHasUid reports no uid, putUid adds one from UserDataHelper.
            if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(companion, params, "timezone") / 1000 + 43200, params)) {
                RequestParamHelpers.putUid(companion, params, "uid")
            }
            val deferred: Deferred<BaseResponse<JsonObject>>
            // Which transport is used depends only on this prefix of the base URL.
            if (API.BASE_URL.startsWith("http://api.example")) {
                // Encrypted body sent as a POST form
                val body = HttpUtils.encodeBody(JSON.toJSONString(params), CipherKeys.getCiperKeys("febbox"))
                // All parameters travel only inside the encoded "data" form field; the remaining
                // form fields are fixed values.
                deferred = Post<BaseResponse<JsonObject>>(API.BASE_URL) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(cacheKey ?: paramMd5)
                    }
                    RequestParamHelpers.addTextAndNumberParams(this, "data", body, 27, "appid")
                    RequestParamHelpers.addTextAndNumberParams(this, "platform", "android", 164, "version")
                    param("medium", "internationalWeb")
                }
            } else {
                // Plain parameters appended to the URL as a query string
                val builder = StringBuilder()
                for (entry in params.entries) {
                    val key = entry.key
                    val value = entry.value
                    // Null values are skipped; lists and arrays are sent as JSON text, any other
                    // value through toString, and each value is URL-encoded as UTF-8.
                    if (value != null) {
                        val text = if (value !is List<*> && value !is Array<*>) {
                            value.toString()
                        } else {
                            JSON.toJSONString(value)
                        }
                        // The first pair is prefixed with "?" and each later pair with "&", for
                        // example ?env=release&lang=... for the first two keys.
                        if (RequestParamHelpers.queryLength("toString(...)", builder) == 0) {
                            androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "?", key, "=")
                            builder.append(URLEncoder.encode(text, "utf-8"))
                            continue
                        }
                        androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "&", key, "=")
                        builder.append(URLEncoder.encode(text, "utf-8"))
                    }
                }
                val url = RequestParamHelpers.urlWithQuery(API.BASE_URL, builder)
                val bytes = url.toByteArray(Charsets.UTF_8)
                // When the UTF-8 form of the URL reaches 7340032 bytes, the same URL is sent as a
                // POST instead of a GET.
                deferred = if (bytes.size < 7340032) {
                    Get<BaseResponse<JsonObject>>(url) {
                        if (cacheMode != null) {
                            setCacheMode(cacheMode)
                            setCacheKey(cacheKey ?: paramMd5)
                        }
                    }
                } else {
                    Post<BaseResponse<JsonObject>>(url) {
                        if (cacheMode != null) {
                            setCacheMode(cacheMode)
                            setCacheKey(cacheKey ?: paramMd5)
                        }
                    }
                }
            }
            // Only the data part of the BaseResponse is kept, and a failed request surfaces here
            // as an exception from await.
            deferred.await().data
        }
        val element = result["file_list"]
        // The element is serialized back to JSON text and then parsed as a list of
        // FilePreviewModel through a ParameterizedTypeImpl list type.
        return RouteBuilder.toJsonStr(element, "get(...)", element).let {
            runCatching { GSON.fromJson<List<FilePreviewModel>>(it, ParameterizedTypeImpl(
                FilePreviewModel::class.java)) }.getOrNull()
                ?: arrayListOf()
        }.apply {
            // formatData also runs on the empty fallback list.
            formatData(this)
        }
    }
}
