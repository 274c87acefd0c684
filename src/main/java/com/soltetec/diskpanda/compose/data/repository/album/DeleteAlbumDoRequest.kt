/*
 * Sends one API request from a parameter map and returns the data of its response. The map first
 * gets the shared fields: environment, language, version, platform, device id, timezone, expiry
 * and uid. Then, depending on the base URL, it is either encrypted into a POST body or encoded
 * into a query string. The query string is sent as GET, or as POST when the URL is too long. Each
 * path runs as an async job on the IO dispatcher, and the caller suspends until it completes.
 */
package com.soltetec.diskpanda.compose.data.repository.album

import com.alibaba.fastjson.JSON
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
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

internal class DeleteAlbumDoRequest(
    private val doRequest: HashMap<String, Any?>,
    private val cacheMode: CacheMode? = null,
    private val cacheKey: String? = null
) {

    /**
     * 获取指定类型的响应内容
     *
     * @param scope CoroutineScope
     * @return Any? 请求响应实体内容
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? {

        // This is computed before the map is changed below, so a derived key reflects only the
        // caller's parameters. With a cache mode but no key, the map's JSON is used; otherwise the
        // given key is used, or an empty string when there is none.
        val ciperkey: String
        if (cacheMode != null && cacheKey == null) {
            ciperkey = GSON.toJson(doRequest)
        } else {
            ciperkey = cacheKey ?: ""
        }
        // This mutates the caller's map in place: env is always overwritten, while lang is only
        // filled when absent.
        doRequest["env"] = "release"
        if (!doRequest.containsKey("lang")) {
            doRequest["lang"] = MyApplication.getDeviceLang()
        }
        doRequest["app_version"] = "12.4"
        doRequest["platform"] = "android"

        doRequest["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(doRequest, "appid", "YOUR_APP_ID", "channel", "internationalWeb")

        val userDataHelper = UserDataHelper.Companion
        var currentNow = RequestParamHelpers.putTimezoneAndGetNowMillis(userDataHelper, doRequest, "timezone")
        // Milliseconds become seconds. For example, 1,700,000,000,000 ms becomes 1,700,000,000 s,
        // and the boundary is 43,200 s (12 hours) later, at 1,700,043,200.
        currentNow /= 1000
        // 12 hours
        val boundaryDate = 12 * 60 * 60 + currentNow

        // When the helper reports that no uid was set, the uid is filled from the stored user
        // data.
        if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", boundaryDate, doRequest)) {
            RequestParamHelpers.putUid(userDataHelper, doRequest, "uid")
        }

        // This base URL prefix selects the encrypted POST body path; every other base URL gets the
        // query-string form.
        val actualRequest = if (API.BASE_URL.startsWith("http://api.example")) {
            val body = HttpUtils.encodeBody(
                JSON.toJSONString(doRequest),
                CipherKeys.getCiperKeys("febbox")
            )
            val block = PostBodyInit(
                cacheMode = cacheMode,
                cacheKey = cacheKey,
                paramMd5 = ciperkey,
                data = body
            )
            // The SupervisorJob replaces the scope's job as parent, so this job is not cancelled
            // with the scope, and its failure surfaces only through await.
            NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                doRequestPostBody(API.BASE_URL, null, block)
            })
        } else {
            // 拼接url
            val url = buildString {
                // Null values are skipped, and lists or arrays are sent as JSON. HashMap order is
                // unspecified, so parameter order varies; for example, uid=5 and ids=[1,2] can
                // give ?uid=5&ids=%5B1%2C2%5D.
                doRequest.forEach {
                    if (it.value != null) {
                        val temp =
                            if (it.value is List<*> || it.value is Array<*>)
                                JSON.toJSONString(it.value)
                            else it.value.toString()
                        temp.let { v ->
                            if (isEmpty()) {
                                append("?").append(it.key).append("=")
                                append(URLEncoder.encode(v, "utf-8"))
                            } else {
                                append("&").append(it.key).append("=")
                                append(URLEncoder.encode(v, "utf-8"))
                            }
                        }
                    }
                }
                // The base URL is prepended only after all pairs are appended, which is why
                // isEmpty() marks the first pair for the question mark.
                insert(0, API.BASE_URL)
            }
            // 7 shl 20 is 7,340,032 bytes. A URL below that UTF-8 size goes out as GET; otherwise
            // the same URL goes through the POST path.
            val returnPath = if (url.toByteArray(Charsets.UTF_8).size < 7.shl(20)) {
                val block = GetUrlCacheInit(
                    cacheMode = cacheMode,
                    cacheKey = cacheKey,
                    paramMd5 = ciperkey
                )
                NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                    doRequestGet(url, null, block)
                })
            } else {
                val block = PostBodyCacheInit(
                    cacheMode = cacheMode,
                    cacheKey = cacheKey,
                    paramMd5 = ciperkey
                )
                NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                    doRequestPostBodyAgain(url, null, block)
                })
            }
            returnPath
        }
        // This suspends until the chosen job finishes. A failure in that job is thrown here;
        // otherwise the response's data is returned.
        return actualRequest.await().data
    }
}
