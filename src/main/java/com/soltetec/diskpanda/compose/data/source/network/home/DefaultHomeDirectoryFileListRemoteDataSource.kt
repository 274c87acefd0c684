/*
 * Fetches one page of a home directory's file list from the backend and returns it as
 * FilePreviewModel objects. loadHomeDirectoryFiles builds the request params, runs doRequest on
 * the IO dispatcher, then unpacks the "list" array with covertList. doRequest adds shared params
 * and picks either an encrypted POST or a query-string GET/POST, depending on the base URL and the
 * URL's size. Any failure other than cancellation comes back as an empty list.
 */
package com.soltetec.diskpanda.compose.data.source.network.home

import com.drake.net.RequestParamHelpers
import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URLEncoder
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DefaultHomeDirectoryFileListRemoteDataSource @Inject constructor() :
    HomeDirectoryFileListRemoteDataSource {
    private suspend inline fun <reified T> CoroutineScope.doRequest(
        httpParams: HashMap<String, Any?>,
        cacheMode: CacheMode?,
        cacheKey: String?
    ): T {
        // The cache key is taken before the shared params below are added, so the changing expiry
        // and timestamp values never change it. When cacheMode is null the key is not used.
        val paramMd5 = cacheKey ?: if (cacheMode == null) "" else GSON.toJson(httpParams)

        httpParams["env"] = "release"
        // A lang already set by the caller is kept.
        if (!httpParams.containsKey("lang")) httpParams["lang"] = MyApplication.deviceLang
        httpParams["app_version"] = "12.4"
        httpParams["platform"] = "android"
        httpParams["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(httpParams, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
        // If putExpiredDateAndHasUid returns false, uid is added to the params. The expiry value is
        // the current time in seconds plus 43200 (12 hours).
        if (!RequestParamHelpers.putExpiredDateAndHasUid(
                "expired_date",
                "uid",
                RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, httpParams, "timezone") / 1000 + 12 * 60 * 60,
                httpParams
            )
        ) RequestParamHelpers.putUid(
            UserDataHelper.Companion,
            httpParams,
            "uid"
        )

        // Picks the request form by base URL: this host gets an encrypted body, any other host
        // gets a query string.
        val deferred = if (API.BASE_URL.startsWith("http://api.service.example")) {
            // This host takes all params as one encoded body field
            val encodeWrapper = HttpUtils.encodeBody(
                JSON.toJSONString(httpParams),
                CipherKeys.getCiperKeys("febbox")
            )
            val url = API.BASE_URL
            Post<BaseResponse<T>>(url) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKey ?: paramMd5)
                }
                // The encoded params go in a single "data" field, so none of them are visible in
                // the URL.
                RequestParamHelpers.addTextAndNumberParams(this, "data", encodeWrapper, 27, "appid")
                RequestParamHelpers.addTextAndNumberParams(this, "platform", "android", 164, "version")
                param("medium", "internationalWeb")
            }
        } else {
            val sb = StringBuilder()
            for (entry in httpParams.entries) {
                val value = entry.value
                // Params with null values are left out of the query.
                if (value != null) {
                    val key = entry.key
                    // Lists and arrays are sent as JSON text, so [1,2] becomes the string "[1,2]"
                    // before URL encoding.
                    val v = if (value is List<*> || value is Array<*>) {
                        JSON.toJSONString(value)
                    } else {
                        value.toString()
                    }
                    when {
                        // Only the first param gets the "?" prefix, so {a=1, b="x y"} gives
                        // "?a=1&b=x+y" (iteration order follows the HashMap).
                        sb.isEmpty() -> sb.append("?").append(key).append("=")
                            .append(URLEncoder.encode(v, "utf-8"))
                        else -> sb.append("&").append(key).append("=")
                            .append(URLEncoder.encode(v, "utf-8"))
                    }
                }
            }
            val url = RequestParamHelpers.urlWithQuery(API.BASE_URL, sb)
            // The limit is checked on the UTF-8 byte count, not the character count.
            val length = url.toByteArray(Charsets.UTF_8).size
            // URLs of 7 MB and more go out as POST to the same URL
            if (length < 7340032) {
                Get<BaseResponse<T>>(url) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(cacheKey ?: paramMd5)
                    }
                }
            } else {
                Post<BaseResponse<T>>(url) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(cacheKey ?: paramMd5)
                    }
                }
            }
        }

        // Only the data field of the response is returned, cast without a check; a failed call
        // throws here and the caller turns it into an empty list.
        return deferred.await().data as T
    }

    override suspend fun loadHomeDirectoryFiles(
        fid: String,
        page: Int,
        pageSize: Int,
    ): List<FilePreviewModel> = try {
        val httpParams = Api.getHomeDirectoryFiles(fid, page, pageSize)
        // withContext gives doRequest the CoroutineScope receiver it needs and keeps network I/O
        // off the caller's thread.
        withContext(Dispatchers.IO) {
            doRequest<JsonObject>(httpParams, null, null)
        }.covertList<FilePreviewModel>("list")
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the generic catch below does not swallow it.
        throw e
    } catch (e: Exception) {
        emptyList()
    }

    private inline fun <reified T : Any> JsonObject.covertList(vararg keys: String): List<T> {
        var element: JsonElement = this
        for (key in keys) {
            // get is called on the receiver object each time, so the element ends up as the
            // top-level value of the last key.
            element = get(key)
        }
        val j = GSON.toJson(element)
        // A parse error or a result that is not a list yields null here instead of an exception.
        val list = runCatching {
            GSON.fromJson<Any?>(
                j,
                ParameterizedTypeImpl(T::class.java)
            ) as? List<T>
        }.getOrNull()

        return list ?: ArrayList()
    }
}
