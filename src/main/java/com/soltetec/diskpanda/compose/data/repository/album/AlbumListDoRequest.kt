package com.soltetec.diskpanda.compose.data.repository.album

import com.alibaba.fastjson.JSON
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.albumListDoRequest(
    params: HashMap<String, Any?>, cacheMode: CacheMode?=null, cacheKey: String?=null
): HashMap<String, String> {

    // Examples: with a mode and no key, the key is the GSON JSON of the caller's params; with no
    // mode and no key it is an empty string; a given cacheKey is always used as is.
    val paramKey = when {
        cacheMode != null && cacheKey == null -> {
            GSON.toJson(params)
        }
        cacheKey == null -> {
            ""
        }
        else -> {
            cacheKey
        }
    }
    // These writes change the caller's own map, so it still holds the added fields after the call
    // returns.
    params["env"] = "release"
    if (!params.containsKey("lang")) {
        params["lang"] = MyApplication.deviceLang
    }
    params["app_version"] = "12.4"
    params["platform"] = "android"
    params.apply {
        params["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(this, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
        val companion = UserDataHelper.Companion
        // The timezone is put first, then an expiry equal to now in seconds plus 43200; when that
        // call returns false, putUid adds the uid.
        if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(companion, this, "timezone") / 1000 + 43200, this)) {
            RequestParamHelpers.putUid(companion, this, "uid")
        }
    }

    return when {
        API.BASE_URL.startsWith("http://api.example") -> {
            val encodedBody = HttpUtils.encodeBody(JSON.toJSONString(params), CipherKeys.getCiperKeys("febbox"))
            this.albumPostRequest<BaseResponse<HashMap<String, String>>>(API.BASE_URL, null) {
                PostCacheBlock(cacheMode, cacheKey, paramKey).invoke(it)
                it.json(encodedBody)
            }.await().data
        }
        else -> {
            val getUrlString = StringBuilder().run {
                for (item in params) {
                    item.value?.let {
                        // Null values are skipped, and lists and arrays are sent as JSON text.
                        val value = if (it is List<*> || it is Array<*>)
                            JSON.toJSONString(it) else it.toString()
                        // The first pair starts with '?' and later pairs with '&', in map
                        // iteration order; for example {a=1, b="x y"} gives ?a=1&b=x+y.
                        if (this.toString().length == 0) {
                            this.append("?").append(item.key).append("=")
                                .append(URLEncoder.encode(value, "utf-8"))
                        } else {
                            this.append("&").append(item.key).append("=")
                                .append(URLEncoder.encode(value, "utf-8"))
                        }
                    }
                }
                RequestParamHelpers.urlWithQuery(API.BASE_URL, this)
            }
            val getUrlStringArray = getUrlString.toByteArray()
            when {
                // 1024 * 7 * 1024 = 7,340,032 bytes of the UTF-8 URL; shorter URLs use GET, and
                // longer ones post the same URL with only the cache settings applied.
                getUrlStringArray.size < (1024 * 7 * 1024) -> {
                    this.albumGetRequest<BaseResponse<HashMap<String, String>>>(getUrlString, null) {
                        if (cacheMode != null) {
                            it.cacheMode = cacheMode
                            it.cacheKey = cacheKey ?: paramKey
                        }
                    }.await().data

                }
                else -> {
                    this.albumPostRequest<BaseResponse<HashMap<String, String>>>(getUrlString, null, PostCacheBlock(cacheMode,cacheKey,paramKey)).await().data
                }
            }
        }
    }

}
