/*
 * Fetches the channel user's article list on the IO dispatcher and returns only the data part of
 * the response. The parameter map from Api.getUserArticleList is filled with environment,
 * language, version, platform, device, expiry and uid fields. It is then sent either as an
 * encrypted JSON POST body or as an encoded query string, depending on the base URL prefix. The
 * caching branches take effect only when cacheMode is non-null.
 */
package com.soltetec.diskpanda.view.activity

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
import com.soltetec.diskpanda.model.UserArticleResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserArticleResponseDeferred(private val activity: JoinChannelActivity) {

    //帖子列表
    suspend operator fun invoke(): UserArticleResponse? {
        val map = Api.getUserArticleList(
            activity.channelUser.uid,/**频道用户uid **/
            1,
            1,
            0
        )
        //运行的子线程
        return withContext(Dispatchers.IO) {
            val cacheMode: CacheMode? = null
            val cacheKey: String? = null
            // The JSON cache key is taken from the map before the common fields below are added,
            // so it reflects only the original list parameters.
            val cacheJsonKey = if (cacheMode != null && cacheKey == null) {
                GSON.toJson(map)
            } else {
                cacheKey ?: ""
            }
            map["env"] = "release"
            // A lang already in the map is kept; only a missing one is filled from the device
            // language.
            if (!map.containsKey("lang")) {
                map["lang"] = MyApplication.deviceLang
            }
            map["app_version"] = "12.4"
            map["platform"] = "android"
            map["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
            // expired_date is the current time in seconds plus 43200 (12 hours). When the map has
            // no uid yet, putUid adds it.
            if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, map, "timezone") / 1000 + 43200, map)) {
                RequestParamHelpers.putUid(UserDataHelper, map, "uid")
            }
            // Base URLs with this prefix get the whole map JSON-encoded and encrypted into a POST
            // body; any other base URL carries the map in the query string.
            val deferred = if (API.BASE_URL.startsWith("http://api.example")) {
                //加密请求体
                val body = HttpUtils.encodeBody(JSON.toJSONString(map), CipherKeys.getCiperKeys("febbox"))
                Post<BaseResponse<UserArticleResponse>>(API.BASE_URL) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(cacheKey ?: cacheJsonKey)
                    }
                    json(body)
                }
            } else {
                val params = StringBuilder()
                map.forEach { (key, value) ->
                    val stringValue = value?.let {
                        // Lists and arrays are sent as JSON text and other values by toString;
                        // null values give null here and are left out of the query.
                        if (it !is List<*> && it !is Array<*>) it.toString() else JSON.toJSONString(it)
                    }
                    stringValue?.let {
                        // The first parameter opens the query with ? and later ones are joined
                        // with &; for example, a=1 and b=[x] give ?a=1&b=%5B%22x%22%5D.
                        if (params.toString().length == 0) {
                            params.append("?").append(key).append("=")
                            params.append(URLEncoder.encode(it, "utf-8"))
                        } else {
                            params.append("&").append(key).append("=")
                            params.append(URLEncoder.encode(it, "utf-8"))
                        }
                    }
                }
                val url = API.BASE_URL + params
                //URL过长时改用POST请求
                if (url.toByteArray().size >= 7 * 1024 * 1024) {
                    Post<BaseResponse<UserArticleResponse>>(url) {
                        if (cacheMode != null) {
                            setCacheMode(cacheMode)
                            setCacheKey(cacheKey ?: cacheJsonKey)
                        }
                    }
                } else {
                    Get<BaseResponse<UserArticleResponse>>(url) {
                        if (cacheMode != null) {
                            setCacheMode(cacheMode)
                            setCacheKey(cacheKey ?: cacheJsonKey)
                        }
                    }
                }
            }
            // await suspends until the request finishes and rethrows its failure; only the data
            // field is returned, so a response without data yields null.
            deferred.await().data
        }
    }
}
