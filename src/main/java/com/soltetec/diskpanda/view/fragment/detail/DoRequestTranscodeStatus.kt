/*
 * Builds a transcode-status request from the caller's parameter map, sends it and returns the
 * `data` field of the parsed `BaseResponse`. The map is changed in place: common fields such as
 * env, lang, platform, app id, timezone, expiry and uid are added before sending. On the encrypted
 * host the whole map goes as an encoded JSON body; on any other host it becomes a query string
 * sent by GET, or by POST when the URL is very large.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.TranscodeStatus
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope

class DoRequestTranscodeStatus(
    private val map: HashMap<String, Any?>,
    private val cacheMode: CacheMode?,
    private val cacheKey: String?
) {

    suspend operator fun invoke(scope: CoroutineScope): TranscodeStatus? {
        var key = ""
        // The cache key is fixed before the common fields are added, so a derived key reflects
        // only the caller's own parameters. An explicit cacheKey always wins; with neither a
        // cacheMode nor a cacheKey, the key stays unset and no cache key is applied.
        if (cacheMode != null && cacheKey == null) {
            key = GSON.toJson(map)
        } else if (cacheKey != null) {
            key = cacheKey
        }
        map["env"] = "release"

        // A caller-supplied lang is kept; the device language is only a default.
        if (!map.containsKey("lang")) {
            map["lang"] = MyApplication.deviceLang
        }
        map["app_version"] = "12.4"
        map["platform"] = "android"
        map["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
        val companion = UserDataHelper.Companion
        // The expiry is the returned millisecond time divided by 1000, plus 43200 seconds (12
        // hours). The uid is put by a separate call only when this call reports false.
        if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(companion, map, "timezone") / 1000 + 12 * 3600, map)) {
            RequestParamHelpers.putUid(companion, map, "uid")
        }
        var baseRsp : BaseResponse<TranscodeStatus>? = null
        if(API.BASE_URL.startsWith("http://api.backend.example")){
            // the encrypted API host takes the whole map as an encoded request body
            val body = HttpUtils.encodeBody(JSON.toJSONString(map), CipherKeys.getCiperKeys("febbox"))
            var host = API.BASE_URL
            baseRsp = scope.Post<BaseResponse<TranscodeStatus>>(host, null) {
                if (cacheMode != null) setCacheMode(cacheMode)
                if (cacheKey != null || cacheMode != null) setCacheKey(key)
                json(body)
            }.await()
        }else{

            val bd = StringBuilder()
            val i = map.iterator()
            // Entries with null values are skipped entirely. The first written entry starts with
            // "?" and each later one with "&", in HashMap iteration order.
            while(i.hasNext()){
                val (key, value) = i.next()
                var text = ""
                if(value != null) {
                    // Lists and arrays are sent as JSON text, so [1,2] becomes "[1,2]" and is then
                    // URL-encoded to "%5B1%2C2%5D".
                    text = if(value is List<*> || value is Array<*>) {
                        JSON.toJSONString(value)
                    }else{
                        value.toString()
                    }
                    if(bd.toString().length == 0)
                        bd.append("?").append(key).append("=").append(URLEncoder.encode(text, "utf-8"))
                    else
                        bd.append("&").append(key).append("=").append(URLEncoder.encode(text, "utf-8"))
                }
            }
            val request1 = API.BASE_URL.plus(bd)
            val requestData = request1.toByteArray()
            var baseRsp0 : BaseResponse<TranscodeStatus>? = null
            // URLs of 7 MiB and more are not sent as a plain GET
            baseRsp0 = if(requestData.size >= 7 * 1024 * 1024) {
                scope.Post<BaseResponse<TranscodeStatus>>(request1, null) {
                    if (cacheMode != null) setCacheMode(cacheMode)
                    if (cacheKey != null || cacheMode != null) setCacheKey(key)
                }.await()

            }else{
                scope.Get<BaseResponse<TranscodeStatus>>(request1, null) {
                    if (cacheMode != null) setCacheMode(cacheMode)
                    if (cacheKey != null || cacheMode != null) setCacheKey(key)
                }.await()
            }
            baseRsp = baseRsp0
        }

        // Only the payload is returned; any other fields of the response wrapper are dropped here.
        val data = baseRsp!!.data


        return data


    }

}
