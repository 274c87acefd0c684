/*
 * Fetches the home directory list from the backend and turns it into HomeDirectory objects. The
 * request parameters from Api.getHomeDirectory are enriched with device, user and app fields on
 * the IO dispatcher. Depending on the base URL, they are sent either as one encoded POST field or
 * as a URL query string. The "dirs" element of the response data is then parsed, and any parsing
 * failure becomes an empty list.
 */
package com.soltetec.diskpanda.compose.data.source.network.home

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.compose.model.HomeDirectory
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.tool.SystemUtils
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Singleton
class DefaultHomeDirectoryListRemoteDataSource @Inject constructor(): HomeDirectoryListRemoteDataSource {

    override suspend fun loadHomeDirectoryList(): List<HomeDirectory> {
        val params = Api.getHomeDirectory()
        val cacheMode: CacheMode? = null
        val cacheKey: String? = null
        // Parameter building, encoding and the awaited request all run on Dispatchers.IO, and the
        // block's result is the response's data object.
        val json: JsonObject = withContext(Dispatchers.IO) {
            val paramMd5 = if (cacheMode != null && cacheKey == null) {
                GSON.toJson(params)
            } else {
                cacheKey ?: ""
            }
            // These fields overwrite any same-named values already in params, whereas lang and uid
            // below are only filled in when params lacks them.
            params["env"] = "release"
            if (!params.containsKey("lang")) {
                params["lang"] = MyApplication.getDeviceLang()
            }
            params["app_version"] = "12.4"
            params["platform"] = "android"
            params["appid"] = "YOUR_APP_ID"
            params["channel"] = "internationalWeb"
            params["open_udid"] = SystemUtils.getUniqueId(MyApplication.getContext())
            params["timezone"] = UserDataHelper.getInstance().getTimeZone()
            // expiry timestamp in seconds, twelve hours ahead
            params["expired_date"] = System.currentTimeMillis() / 1000 + 43200
            if (!params.containsKey("uid")) {
                params["uid"] = UserDataHelper.getInstance().getUid()
            }
            val deferred: Deferred<BaseResponse<JsonObject>>
            // For this host the whole parameter map is serialised to JSON and encoded with the
            // named cipher keys into a single "data" field, and fixed client fields are sent
            // beside it.
            if (API.BASE_URL.contains("http://api.cloud-drive.example")) {
                val data = HttpUtils.encodeBody(JSON.toJSONString(params), CipherKeys.getCiperKeys("febbox"))
                deferred = Post<BaseResponse<JsonObject>>(API.BASE_URL) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(cacheKey ?: paramMd5)
                    }
                    param("data", data)
                    param("appid", 27)
                    param("platform", "android")
                    param("version", 164)
                    param("medium", "internationalWeb")
                }
            } else {
                val builder = StringBuilder()
                // Null values are skipped, and lists and arrays are sent as JSON text. The first
                // pair gets "?" and later ones "&", so {a=1, b=[x]} becomes ?a=1&b=%5B%22x%22%5D.
                for ((key, value) in params) {
                    if (value != null) {
                        val text = if (value !is List<*> && value !is Array<*>) {
                            value.toString()
                        } else {
                            JSON.toJSONString(value)
                        }
                        if (builder.toString().length == 0) {
                            builder.append("?").append(key).append("=")
                            builder.append(URLEncoder.encode(text, "utf-8"))
                            continue
                        }
                        builder.append("&").append(key).append("=")
                        builder.append(URLEncoder.encode(text, "utf-8"))
                    }
                }
                val url = API.BASE_URL + builder
                // fall back to POST when the query URL reaches 7 MB
                if (url.toByteArray(Charsets.UTF_8).size < 7340032) {
                    deferred = Get<BaseResponse<JsonObject>>(url) {
                        if (cacheMode != null) {
                            setCacheMode(cacheMode)
                            setCacheKey(cacheKey ?: paramMd5)
                        }
                    }
                } else {
                    deferred = Post<BaseResponse<JsonObject>>(url) {
                        if (cacheMode != null) {
                            setCacheMode(cacheMode)
                            setCacheKey(cacheKey ?: paramMd5)
                        }
                    }
                }
            }
            // await suspends until the chosen request finishes and yields the response.
            deferred.await().data
        }
        // Only the "dirs" element is kept, and it is re-serialised to a string so Gson can parse
        // it as a list.
        val dirs = json.get("dirs").toString()
        // runCatching turns a Gson failure into null, and the safe cast also gives null when the
        // result is not a List.
        val list = runCatching {
            GSON.fromJson<Any>(dirs, ParameterizedTypeImpl(HomeDirectory::class.java)) as? List<HomeDirectory>
        }.getOrNull()
        // Whenever parsing fails, callers receive an empty list rather than an exception.
        return list ?: ArrayList()
    }
}
