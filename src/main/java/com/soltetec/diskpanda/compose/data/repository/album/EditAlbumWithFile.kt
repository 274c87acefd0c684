/*
 * Sends an album edit (id, name, description and optional image file) as a POST and returns the
 * data field of the parsed response. On the IO dispatcher, the field map from Api.editAlbum is
 * extended with environment, language, user and platform values. It is then either encoded as a
 * JSON body or written into a URL query string, depending on the base URL, and sent through
 * requestPost inside a NetDeferred.
 */
package com.soltetec.diskpanda.compose.data.repository.album

import com.alibaba.fastjson.JSON
import com.drake.net.RequestParamHelpers
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.io.File
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

    suspend fun editAlbum(
    id: Long,
    name: String,
    desc: String,
    imgFile: File? = null,
    ): Any? {
        // The map is filled in place below, so every key added later goes into the request.
        val data =  Api.editAlbum(id,name,desc)
        return withContext(Dispatchers.IO) {
            data["env"] = "release"
            data["lang"] = MyApplication.getDeviceLang()

            data["uid_org"] = UserDataHelper.getInstance().getUserInfo()?.uid_org ?: ""
            data["app_version"] = "12.4"
            data["platform"] = "android"
            // Expiry is 12 hours after the resolved timestamp, in seconds
            if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RouteBuilder.getTimeValue(data,
                "open_udid", RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(data, "appid", "YOUR_APP_ID",
                    "channel", "internationalWeb"
                ), UserDataHelper.Companion,
                "timezone") / 1000 + 3600 * 12, data)) {
                // Runs only when the helper returns false; putUid then adds the uid field.
                RequestParamHelpers.putUid(UserDataHelper.Companion, data, "uid")
            }
            // Builds "?k1=v1&k2=v2" from the non-null entries, URL-encoding the values as UTF-8
            // and appending the keys as they are; for example, {a=1, b="x y"} gives "?a=1&b=x+y".
            var index = 0
            val buff = StringBuilder()
            data.forEach {
                it.value?.let { value ->
                    var keyStr = it.key
                    var valueStr = value.toString()
                    if (index == 0) {
                        buff.append("?$keyStr=").append(URLEncoder.encode(valueStr, "utf-8"))
                    } else {
                        buff.append("&$keyStr=").append(URLEncoder.encode(valueStr, "utf-8"))
                    }
                }
                index++;
            }
            // For base URLs with the checked prefix, the whole map goes as JSON, encoded by
            // HttpUtils.encodeBody, in a "data" form field. Other URLs carry the map in the query
            // string and only the file in the body.
            val deffer = if (API.BASE_URL.startsWith("http://api.example")) {
                val body = HttpUtils.encodeBody(
                    JSON.toJSONString(data),
                    CipherKeys.getCiperKeys("febbox")
                )
                val url = API.BASE_URL
                NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                    requestPost<BaseResponse<Any>>(url) {
                        param("data", body)
                        param("file_img", imgFile)
                    }
                })
            } else {
                val url = RequestParamHelpers.urlWithQuery(API.BASE_URL, buff)
                NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                    requestPost<BaseResponse<Any>>(url) {
                        param("file_img", imgFile)
                    }
                })
            }
            // Suspends until the request finishes, then returns only the response's data field.
            deffer.await().data
        }
    }
