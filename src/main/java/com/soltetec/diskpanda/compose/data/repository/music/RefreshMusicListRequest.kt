/*
 * Builds the common parameters for a music list refresh, picks a transport and returns the list
 * data from the response. The caller's map is changed in place with environment, language,
 * version, platform, app and user fields, and a cache-key source is captured before those
 * additions. If the base URL starts with the cloud API prefix, the map is sent as an encoded JSON
 * POST body. Otherwise it becomes a query string, sent by GET unless the URL reaches 7 MiB, and
 * then by POST. The request runs on Dispatchers.IO and is awaited.
 */
package com.soltetec.diskpanda.compose.data.repository.music

import com.alibaba.fastjson.JSON
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.compose.model.MusicHomeData
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper

import java.net.URLEncoder
import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

// 刷新音乐列表请求
suspend fun CoroutineScope.refreshMusicList(param: HashMap<String, Any?>, cacheMode: CacheMode?, cacheKey: String?): List<MusicHomeData>? {
    // Captured before the common fields are added: with a mode but no key it holds the caller's
    // map as JSON, with a key it is that key, and otherwise it stays empty.
    var paramMd5 = ""
    if (cacheMode != null && cacheKey == null) {
        paramMd5 = GSON.toJson(param)
    } else if (cacheKey == null) {
        paramMd5 = ""
    } else {
        paramMd5 = cacheKey
    }
    param["env"] = "release"
    if(!param.containsKey("lang")) {
        param["lang"] = MyApplication.deviceLang
    }
    param["app_version"] = "12.4"
    param["platform"] = "android"
    param["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(param, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    // 用户相关参数
    val helper = UserDataHelper.Companion
    // The expiry passed is the returned value divided by 1000 plus 43200, so 5000 gives 43205; if
    // that call returns false, putUid adds the uid.
    if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(helper, param, "timezone") / 1000 + 43200, param)) {
        RequestParamHelpers.putUid(helper, param, "uid")
    }
    val deferred: Deferred<BaseResponse<List<MusicHomeData>>> = if (API.BASE_URL.startsWith("http://cloudapi.example")){
         val data = JSON.toJSONString(param)
         val bodyMd5 = HttpUtils.encodeBody(data,CipherKeys.getCiperKeys("febbox"))
        val path = API.BASE_URL

        val realBlock = RefreshMusicListPostBlock(cacheMode,cacheKey,paramMd5,bodyMd5)
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) { refreshMusicListPost(path,null,realBlock) })
    }else {
        val sb:StringBuilder = StringBuilder()
        for(mutableEntry in param.entries){
            val key = mutableEntry.key
            val value = mutableEntry.value
            var valueString:String?= null
            if(value != null){
                // Null values are left out of the query; lists and arrays are sent as JSON text.
                if (value is List<*> || value is Array<*>) {
                    valueString = JSON.toJSONString(value)
                } else {
                    valueString = value.toString()
                }
                // The first non-null entry opens with ? and later ones with &, so {a=1, b="x y"}
                // yields ?a=1&b=x+y, though HashMap order is not fixed.
                if (sb.toString().isEmpty()) {
                    sb.append("?").append(key).append("=")
                        .append(URLEncoder.encode(valueString, "utf-8"))
                } else {
                    sb.append("&").append(key).append("=")
                        .append(URLEncoder.encode(valueString, "utf-8"))
                }
            }

        }

         val url = API.BASE_URL+sb.toString()
         val bytes = url.toByteArray()
        if (bytes.size < 7*1024*1024) {
            //需要超过7M才走post
            val realBlock = RefreshMusicListGetBlock(cacheMode,cacheKey,paramMd5)
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) { refreshMusicListGet(url,null,realBlock) })

        } else { //较长，走post
            val realBlock = RefreshMusicListCacheBlock(cacheMode,cacheKey,paramMd5)
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) { refreshMusicListPost(url,null,realBlock) })
        }
    }
    val response = deferred.await()
    val data = response.data
    return data
}
