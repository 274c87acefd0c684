/*
 * Sends a notice request and returns the data field of a BaseResponse<ShareFileUpdateResponse>. It
 * follows the same route as fetchFileCommentNum: take a cache key from the caller's map, write
 * base fields into that map, then send either an encrypted POST or a query-string GET that falls
 * back to POST for long URLs. Here the fields are filled through RequestParamHelpers, and the
 * request setup is written as inline lambdas. fetchFileNotice is a separate thin wrapper that
 * posts to a given path with an optional FileNoticeBodyBlock and returns the whole response.
 */
package com.soltetec.diskpanda.compose.data.repository.file

import com.drake.net.Post
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.ShareFileUpdateResponse
import kotlinx.coroutines.CoroutineScope
import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.coroutineScope

suspend fun CoroutineScope.fetchFileNotice(path: String, tag: Any?, block: FileNoticeBodyBlock?): BaseResponse<ShareFileUpdateResponse> {
    return Post<BaseResponse<ShareFileUpdateResponse>>(path, tag, block).await()
}

suspend fun CoroutineScope.fileNotice(
    param: HashMap<String, Any>,
    cacheMode: CacheMode? = null,
    cacheKey: String? = null
) = coroutineScope {
    // use cache should have key
    val paramMd5 = if (cacheMode != null && cacheKey == null) {
        // gen key by param
        GSON.toJson(param)
    } else cacheKey ?: ""

    // The key above is taken before these writes, so the changing expired_date and the added
    // fields do not alter it.
    param["env"] = "release"
    if (param.containsKey("lang").not()) param["lang"] = MyApplication.deviceLang
    param["app_version"] = "12.4"
    param["platform"] = "android"
    param["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
        param,
        "appid", "YOUR_APP_ID",
        "channel", "internationalWeb"
    )
    // The current time in milliseconds is divided by 1000, then 43,200 (60 × 60 × 12) is added, so
    // 1,700,000,000,000 gives 1,700,043,200. The uid is added only when the map has none.
    if (!RequestParamHelpers.putExpiredDateAndHasUid(
            "expired_date", "uid",
            RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, param, "timezone") / 1000 + 60 * 60 * 12,
            param
        )
    ) {
        RequestParamHelpers.putUid(UserDataHelper.Companion, param, "uid")
    }
    val response: BaseResponse<ShareFileUpdateResponse>
    // In the encrypted branch, the whole parameter map is serialized to JSON, encoded, and sent as
    // the data form field next to fixed plain fields.
    if (API.BASE_URL.startsWith("http://fileapi.example")) {
        val enc = HttpUtils.encodeBody(JSON.toJSONString(param), CipherKeys.getCiperKeys("febbox"))
        response = Post<BaseResponse<ShareFileUpdateResponse>>(API.BASE_URL) {
            if (cacheMode != null) {
                setCacheMode(cacheMode)
                setCacheKey(cacheKey ?: paramMd5)
            }
            RequestParamHelpers.addTextAndNumberParams(this, "data", enc, 27, "appid")
            RequestParamHelpers.addTextAndNumberParams(this, "platform", "android", 164, "version")
            param("medium", "internationalWeb")
        }.await()
    } else {
        // The continue skips entries whose value is null, and isEmpty() checks the string built so
        // far. For example, lang=en and tags=[a] give ?lang=en&tags=%5B%22a%22%5D.
        val s = buildString {
            for ((key, value) in param) {
                @Suppress("NAME_SHADOWING")
                val value = value?.let {
                    if (value is List<*> || value is Array<*>) {
                        JSON.toJSONString(value)
                    } else value.toString()
                } ?: continue
                if (isEmpty()) {
                    append("?", key, "=")
                    append(URLEncoder.encode(value, "utf-8"))
                } else {
                    append("&", key, "=")
                    append(URLEncoder.encode(value, "utf-8"))
                }
            }
        }
        val urlWithParam = API.BASE_URL + s
        val byteArray = urlWithParam.toByteArray()
        // very long URLs are sent as POST instead of GET
        if (byteArray.size < 7340032) {
            response = Get<BaseResponse<ShareFileUpdateResponse>>(urlWithParam) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKey ?: paramMd5)
                }
            }.await()
        } else {
            // The POST fallback keeps the parameters in the URL and adds no body.
            response = Post<BaseResponse<ShareFileUpdateResponse>>(urlWithParam) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKey ?: paramMd5)
                }
            }.await()
        }
    }

    // This is the result of coroutineScope, so fileNotice returns this data field rather than the
    // whole response.
    response.data
}
