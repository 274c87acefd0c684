/*
 * Sends one API call built from the caller's map and returns the `data` field of the parsed
 * `BaseResponse`, or null. The map is changed in place: shared fields such as env, lang, app
 * version, platform, open_udid, timezone, expiry and uid are written into it first. When
 * `API.BASE_URL` has the checked prefix, the whole map is serialized, encoded with cipher keys and
 * posted through `PostRequestConfig`. Otherwise every non-null entry goes into a URL query string,
 * sent by GET, or by POST once the URL reaches the size limit.
 */
package com.soltetec.diskpanda.compose.ui.account

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.coroutineScope

suspend fun doRequestWithParams(
    body: HashMap<String, Any?>,
    cacheMode: CacheMode?,
    cacheKey: String?
): JsonObject? {
    return coroutineScope {
        // The fallback cache key is taken here, before the shared fields are added, so it reflects
        // only the caller's entries. It is the JSON of `body` when caching is on and no key was
        // given, otherwise the given key, or an empty string if both are null.
        val paramMd5 = if (cacheMode != null && cacheKey == null) {
            GSON.toJson(body)
        } else {
            cacheKey.orEmpty()
        }


        // These writes go into the caller's map. A `lang` the caller already set is kept, but env,
        // app_version and platform always overwrite.
        body["env"] = "release"
        if (!body.containsKey("lang")) {
            body["lang"] = MyApplication.getDeviceLang()
        }
        body["app_version"] = "12.4"
        body["platform"] = "android"

        // Whatever the helper returns is stored under `open_udid`, replacing any earlier value.
        body["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
            body,
            "appid",
            "YOUR_APP_ID",
            "channel",
            "internationalWeb"
        )

        // 43200 秒 = 12 小时
        if (!RequestParamHelpers.putExpiredDateAndHasUid(
                "expired_date",
                "uid",
                RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, body, "timezone")
                    .div(1000)
                        +
                        43200,
                body
            )
        ) {
            // Runs only when the expiry helper returns false.
            RequestParamHelpers.putUid(UserDataHelper, body, "uid")
        }
        val data: Deferred<BaseResponse<JsonObject>> =
            if (API.BASE_URL.startsWith("http://api.example")) {
                // The complete map, shared fields included, becomes the encoded payload.
                val json = JSON.toJSONString(body)
                val encodedBody: String =
                    HttpUtils.encodeBody(json, CipherKeys.getCiperKeys("febbox"))

                // 加密后的请求体作为 data 参数提交
                Post<BaseResponse<JsonObject>>(
                    API.BASE_URL,
                    block = PostRequestConfig(cacheMode, cacheKey, paramMd5, encodedBody)
                )


            } else {
                run {

                    val paramsBuilder = StringBuilder()
                    // Null values are skipped. Lists and arrays are sent as JSON text, and
                    // everything else uses `toString`. Only values are URL-encoded, not keys. For
                    // example, {a=1, b=[1,2]} gives "?a=1&b=%5B1%2C2%5D".
                    body.forEach { (key, value) ->
                        value?.let { value ->
                            val stringValue = when (value) {
                                is List<*>, is Array<*> ->
                                    JSON.toJSONString(value) // 自动序列化为 JSON 格式
                                else -> value.toString() // 转成 String 格式
                            }

                            // An empty builder means this is the first pair written, so it starts
                            // the query with '?'.
                            if (paramsBuilder.isEmpty()) {
                                paramsBuilder.append("?$key=")
                                    .append(
                                        URLEncoder.encode(
                                            stringValue,
                                            "utf-8"
                                        )
                                    )
                            } else {
                                paramsBuilder.append("&$key=")
                                    .append(
                                        URLEncoder.encode(
                                            stringValue,
                                            "utf-8"
                                        )
                                    )
                            }
                        }
                    }

                    val req = API.BASE_URL + paramsBuilder
                    // 请求地址达到 7MB 时改用 POST
                    if (req.toByteArray().size < (1024 * 1024 * 7)) {
                        // When caching is on, the key is the caller's `cacheKey`, or else the
                        // snapshot taken before the shared fields were added.
                        Get<BaseResponse<JsonObject>>(req) {
                            if (cacheMode != null) {
                                setCacheMode(cacheMode)
                                cacheKey?.let {
                                    setCacheKey(it)
                                } ?: run {
                                    setCacheKey(paramMd5)
                                }
                            }
                        }
                    } else {
                        // The large request still carries every parameter in the URL; only the
                        // method changes.
                        Post<BaseResponse<JsonObject>>(req) {
                            if (cacheMode != null) {
                                setCacheMode(cacheMode)
                                cacheKey?.let {
                                    setCacheKey(it)
                                } ?: run {
                                    setCacheKey(paramMd5)
                                }
                            }
                        }
                    }

                }

            }


        // Suspends until the chosen request completes and yields its `data`, which may be null.
        data.await().data
    }


}
