/*
 * Completes a parameter map for an album upload and sends it with a file, returning the response's
 * data map. The host in API.BASE_URL decides whether the map travels as an encrypted JSON body or
 * as a URL-encoded query string. Either way, the request runs asynchronously on the IO dispatcher
 * and is awaited.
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
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import java.io.File
import java.net.URLEncoder

suspend fun CoroutineScope.CreateAlbumUploadCoroutine(
    map:HashMap<String, Any?>,
    file: File,
    formName:String,
    ): HashMap<String,String> {
        // These writes change the caller's map and replace any values already stored under the
        // same keys.
        map["env"]="release"
        map["lang"]=MyApplication.deviceLang
        map["uid_org"]= UserDataHelper.instance.userInfo?.uid_org?:""
        map["app_version"]="12.4"
        map["platform"]="android"
        // expired_date is the current time in seconds plus 12 hours; when the map has no uid yet,
        // putUid writes the user's uid under "uid".
        if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date","uid",
                RouteBuilder.getTimeValue(map, "open_udid",
                    RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb"),
                    UserDataHelper, "timezone") / 1000 + 12 * 60 * 60,
                map
        ))
        {
            RequestParamHelpers.putUid(UserDataHelper.Companion, map, "uid")
        }
        val stringBuilder = StringBuilder()
        // The first pair appended gets the "?" prefix; every later pair gets "&".
        map.entries.forEachIndexed { index, entry ->

            val key = entry.key
            val value = entry.value
            // Null values are skipped, so the prefix depends on whether the builder is still
            // empty, not on the index: entries a=1, b=null, c="x y" in that iteration order give
            // ?a=1&c=x+y.
            if(value!=null){
                if(stringBuilder.isEmpty()){
                    stringBuilder
                        .append("?")
                        .append(key)
                        .append("=")
                        .append(URLEncoder.encode(value.toString(),"UTF-8"))
                }else{
                    stringBuilder
                        .append("&")
                        .append(key)
                        .append("=")
                        .append(URLEncoder.encode(value.toString(),"UTF-8"))
                }

            }

        }
        // Here the whole map is serialized to JSON, encoded with the cipher keys looked up by
        // name, and sent with the file as the body.
        val deferred = if(API.BASE_URL.contains("http://storage.example")){
            // 此主机的参数以加密请求体发送，其余主机使用查询字符串
            val body = HttpUtils.encodeBody(JSON.toJSONString(map),CipherKeys.getCiperKeys("febbox"))
            val path = API.BASE_URL
            val block = AlbumUploadBodyBlock(body,formName, file)
            // Passing a fresh SupervisorJob detaches the request from this scope's job, so a
            // failure does not cancel the scope and cancelling the scope does not cancel the
            // request.
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                postAlbumUploadFirst(path,null, block)
            })
        }else{
            // The query string is appended directly, so BASE_URL must end where parameters can
            // begin.
            val url = API.BASE_URL + stringBuilder
            val block = AlbumUploadFileBlock(formName, file)
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                postAlbumUploadSecond(url,
                    null,
                    block
                )
            })
        }
        // await rethrows any failure from the request; otherwise the response's data map is
        // returned.
        return deferred.await().data

}
