/*
 * Uploads a file with a set of common request parameters and returns the data map from the
 * server's reply. The caller's map is filled with environment, language, user, version, platform,
 * id, timezone, expiry and uid fields. The map is then turned into a URL query string. The base
 * URL decides whether the map travels as an encoded JSON body field or as that query string. The
 * upload runs asynchronously and its result is awaited.
 */
package com.soltetec.diskpanda.compose.ui.playlist

import com.alibaba.fastjson.JSON
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.io.File
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * The caller's map is changed in place, and existing values for these keys are overwritten.
 */
suspend fun CoroutineScope.requestUploadForm( map : HashMap<String, String>, file : File, formName : String): HashMap<String, String>? {
    map["env"] = "release"
    map["lang"] = MyApplication.getDeviceLang();
    // uid_org becomes an empty string when no user info is loaded.
    map["uid_org"] = UserDataHelper.getInstance().userInfo?.uid_org ?: ""
    map["app_version"] = "12.4";
    map["platform"] = "android";
    // expired_date is the current time in seconds (putTimezoneAndGetNowMillis / 1000) plus twelve
    // hours, 43200. putUid adds the uid only when the map has none.
    if (!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid(
            "expired_date",
            "uid",
            map.also { it["open_udid"] = com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb") }
                .let { com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, it, "timezone") } / 1000 + 60 * 60 * 12,
            map
        )
    ) {
        com.drake.net.RequestParamHelpers.putUid(UserDataHelper.Companion, map, "uid");
    }
    val builder = StringBuilder();
    var isFirst = true;
    // Only the first entry is prefixed with "?" and later ones with "&", with values URL-encoded;
    // entries a=1 then b=x y give ?a=1&b=x+y.
    for ((key, value) in map) {
        if (value != null) {
            if (isFirst) {
                androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "?", key, "=");
                builder.append(URLEncoder.encode(value, "utf-8"));
            } else {
                androidx.compose.ui.focus.QueryStringHelpers.appendKey(builder, "&", key, "=");
                builder.append(URLEncoder.encode(value, "utf-8"));
            }
        }
        isFirst = false;
    }
    val deferred: Deferred<BaseResponse<HashMap<String, String>>>
    // 默认服务器使用加密后的参数，其它服务器使用 URL 查询参数
    if (API.BASE_URL.startsWith("http://server.example")) {
        // The whole filled map is serialized to JSON and encoded with the looked-up cipher keys
        // before going into the body's data field.
        val params = HttpUtils.encodeBody(
            JSON.toJSONString(map),
            CipherKeys.getCiperKeys("febbox")
        );
        val url = API.BASE_URL
        val configBody = PostBodyParams(params,formName,file)
        // Passing a new SupervisorJob makes the upload run on the IO dispatcher without being a
        // child of this scope's job.
        deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postUploadBody(url, null, configBody)
        });
    } else {
        val url = com.drake.net.RequestParamHelpers.urlWithQuery(API.BASE_URL, builder)
        val configBody = PostFileParam(formName,file)
        deferred = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postUploadFile(url, null, configBody)
        })
    }
    // await rethrows any request or conversion failure, and only the data field is returned.
    return deferred.await().data;
}
