/*
 * Loads one page of soundscape music files for the given id and returns them as FilePreviewModel
 * items. The parameter map from Api gets common client fields, then goes out either as one
 * encrypted POST body or as a URL-encoded query string, chosen by the base URL. The "list" field
 * of the response data is parsed, passed through formatData and returned.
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SoundsCapeMusicFilesPagingSource(private val id: String) :
    BasePageSource<FilePreviewModel>() {
    /**
     * Network work runs on the IO dispatcher; if the response has no usable "list", the page comes
     * back as an empty list instead of failing.
     */
    override suspend fun loadData(page: Int, pageSize: Int): List<FilePreviewModel> {
        val map = Api.getSoundCapeMusicFiles(id, page, pageSize)
        val data = withContext(Dispatchers.IO) {
            val cacheMode: CacheMode? = null
            val cacheKey: String? = null
            val paramMd5: String? = if (cacheMode != null && cacheKey == null) {
                GSON.toJson(map)
            } else {
                cacheKey ?: ""
            }
            map["env"] = "release"
            // A "lang" value already present in the map from Api is kept and not overwritten by
            // the device language.
            if (!map.containsKey("lang")) {
                map["lang"] = MyApplication.getDeviceLang()
            }
            map["app_version"] = "12.4"
            map["platform"] = "android"
            map["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
            // The expiry argument is the current time in seconds plus 43200, e.g. 1,000,000,000 ms
            // becomes 1,000,000 + 43200 = 1,043,200; putUid runs only when the helper returns
            // false.
            if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, map, "timezone") / 1000 + 43200, map)) {
                RequestParamHelpers.putUid(UserDataHelper.Companion, map, "uid")
            }
            val deferred = if (API.BASE_URL.startsWith("http://service.example")) {
                // this host takes all parameters as one encrypted body
                val body = HttpUtils.encodeBody(JSON.toJSONString(map), CipherKeys.getCiperKeys("febbox"))
                Post<BaseResponse<JsonObject>>(API.BASE_URL) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(cacheKey ?: paramMd5!!)
                    }
                    RequestParamHelpers.addTextAndNumberParams(this, "data", body, 27, "appid")
                    RequestParamHelpers.addTextAndNumberParams(this, "platform", "android", 164, "version")
                    param("medium", "internationalWeb")
                }
            } else {
                // other hosts get the parameters as a query string
                val builder = StringBuilder()
                // Null values are skipped, lists and arrays become JSON and everything else uses
                // toString; the first pair starts with "?" and later ones with "&". For example,
                // {page=1, ids=[a,b]} gives "?page=1&ids=%5B%22a%22%2C%22b%22%5D". Only values are
                // URL-encoded, keys are appended as they are.
                for ((key, value) in map) {
                    if (value != null) {
                        val valueString = if (value !is List<*> && value !is Array<*>) {
                            value.toString()
                        } else {
                            JSON.toJSONString(value)
                        }
                        if (builder.toString().isEmpty()) {
                            builder.append("?").append(key).append("=")
                        } else {
                            builder.append("&").append(key).append("=")
                        }
                        builder.append(URLEncoder.encode(valueString, "utf-8"))
                    }
                }
                val url = API.BASE_URL + builder
                // too long URLs are sent as POST instead of GET
                if (url.toByteArray(Charsets.UTF_8).size < 7340032) {
                    Get<BaseResponse<JsonObject>>(url) {
                        if (cacheMode != null) {
                            setCacheMode(cacheMode)
                            setCacheKey(cacheKey ?: paramMd5!!)
                        }
                    }
                } else {
                    Post<BaseResponse<JsonObject>>(url) {
                        if (cacheMode != null) {
                            setCacheMode(cacheMode)
                            setCacheKey(cacheKey ?: paramMd5!!)
                        }
                    }
                }
            }
            // Suspends until the chosen request finishes and keeps only the data object of the
            // BaseResponse.
            deferred.await().data
        }
        // A missing "list" key yields null, whose toString is "null"; Gson parses that to null, so
        // the fallback below gives an empty list.
        val json = data["list"].toString()
        val list: List<FilePreviewModel> = runCatching {
            val parsed: Any? = GSON.fromJson(json, ParameterizedTypeImpl(FilePreviewModel::class.java))
            // The safe cast returns null for any non-list result, and runCatching turns a parse
            // exception into null as well.
            parsed as? List<FilePreviewModel>
        }.getOrNull() ?: ArrayList()
        // The same list object that formatData receives is the one returned.
        formatData(list)
        return list
    }

}
