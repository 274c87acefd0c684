/*
 * Loads one page of file previews for a paging list. It takes the parameter map from
 * Api.getHomeDirectoryFiles and adds environment, language, version, platform, device id,
 * timezone, expiry and uid fields. On the IO dispatcher it sends the map either as an encrypted
 * POST body or as a URL query sent by GET or POST. It then parses the response's "list" field into
 * FilePreviewModel objects, runs formatData on them and returns them to BasePageSource.
 */
package com.soltetec.diskpanda.compose.paging.pagingsource

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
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

class MusicFilesPagingSource : BasePageSource<FilePreviewModel>() {

    /**
     * Called by BasePageSource with a page number and size, and returns that page's items.
     */
    override suspend fun loadData(page: Int, pageSize: Int): List<FilePreviewModel> {
        val homeDirectoryFiles = Api.getHomeDirectoryFiles(
            "-3",
            page,
            pageSize,
        )
        val cacheMode: CacheMode? = null
        val cacheKey: String? = null
        val data = withContext(Dispatchers.IO) {
            // map is the same object returned by getHomeDirectoryFiles, so every field added below
            // is written into it directly.
            val map = homeDirectoryFiles
            val paramMd5 = if (cacheMode != null && cacheKey == null) {
                GSON.toJson(map)
            } else {
                cacheKey ?: ""
            }
            map["env"] = "release"
            // A caller-supplied language is kept, and the device language is only a fallback.
            if (!map.containsKey("lang")) {
                map["lang"] = MyApplication.getDeviceLang()
            }
            map["app_version"] = "12.4"
            map["platform"] = "android"
            map["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
            val userDataHelper = UserDataHelper.Companion
            // The expiry is the current time in seconds plus 43200 seconds (12 hours): nowMillis
            // 1,700,000,000,000 gives 1,700,000,000 + 43200 = 1,700,043,200. When the helper
            // returns false, uid is added separately.
            if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(userDataHelper, map, "timezone") / 1000 + 43200, map)) {
                RequestParamHelpers.putUid(userDataHelper, map, "uid")
            }
            // The BASE_URL prefix decides the encoding: a matching host gets the encrypted body,
            // and any other host gets a query string.
            val deferred: Deferred<BaseResponse<JsonObject>> = if (API.BASE_URL.startsWith("http://api.example")) {
                // This host takes the parameters as an encrypted body
                val body = HttpUtils.encodeBody(JSON.toJSONString(map), CipherKeys.getCiperKeys("febbox"))
                Post<BaseResponse<JsonObject>>(API.BASE_URL) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(cacheKey ?: paramMd5)
                    }
                    RequestParamHelpers.addTextAndNumberParams(this, "data", body, 27, "appid")
                    RequestParamHelpers.addTextAndNumberParams(this, "platform", "android", 164, "version")
                    param("medium", "internationalWeb")
                }
            } else {
                val builder = StringBuilder()
                // Null values are dropped. Lists and arrays become JSON text, and other values use
                // toString, before UTF-8 URL encoding.
                for ((key, value) in map) {
                    if (value != null) {
                        val text = if (value !is List<*> && value !is Array<*>) {
                            value.toString()
                        } else {
                            JSON.toJSONString(value)
                        }
                        // The first pair gets "?" and later pairs get "&". For example, {a=1,
                        // b=[2]} becomes ?a=1&b=%5B2%5D.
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
                // The size limit is checked against the URL's UTF-8 byte count, not its character
                // count.
                val bytes = url.toByteArray(Charsets.UTF_8)
                // Very long query URLs are sent as POST instead of GET
                if (bytes.size < 7340032) {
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
            // Suspends until the response arrives and yields its data JsonObject, which the "list"
            // lookup below reads.
            deferred.await().data
        }
        val element = data.get("list")
        val listJson = element.toString()
        // A parse failure, or a result that is not a list, falls back to an empty ArrayList, so a
        // bad page yields no items instead of throwing.
        val list = runCatching {
            GSON.fromJson<Any>(listJson, ParameterizedTypeImpl(FilePreviewModel::class.java)) as? List<FilePreviewModel>
        }.getOrNull() ?: ArrayList()

        formatData(list)
        return list
    }
}
