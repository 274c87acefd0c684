/*
 * Sends the music play request and returns only the data field of its response. The caller's
 * parameters are serialized for a cache key first. Common fields are then added to the same map,
 * so the caller sees it changed. Depending on the base URL, the map is either JSON-encoded,
 * encrypted and posted, or turned into a query string sent by GET, or by POST when too long.
 */
package com.soltetec.diskpanda.compose.ui.music.play

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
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
import kotlinx.coroutines.Deferred

suspend fun CoroutineScope.musicPlayRequest(
    map: HashMap<String, Any?>,
    mCacheMode: CacheMode?,
    mCacheKey: String?,
): Any? {
    // The digest is taken before the common fields are added, so it depends only on the caller's
    // parameters. It is used only when a cache mode is set without a key.
    val paramMd5 = if (mCacheMode != null && mCacheKey == null) {
        GSON.toJson(map)
    } else {
        mCacheKey ?: ""
    }

    map["env"] = "release"
    if (!map.containsKey("lang")) {
        map["lang"] = MyApplication.deviceLang
    }
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["open_udid"] =
        com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    // When this helper returns false, uid is written by the separate putUid call. The time
    // argument is the helper's value divided by 1000 plus 43200.
    if (!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid(
            "expired_date",
            "uid",
            com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, map, "timezone") / 1000 + 43200,
            map
        )
    )
        com.drake.net.RequestParamHelpers.putUid(UserDataHelper.Companion, map, "uid")
    val path: String
    var s: String
    val deferred: Deferred<BaseResponse<Any>>
    // This branch sends the parameters encrypted in the body; the other sends them in the URL.
    if (API.BASE_URL.startsWith("http://api.example")) {
        path = API.BASE_URL
        s = JSON.toJSONString(map)
        //加密
        val encodeData = HttpUtils.encodeBody(s, CipherKeys.getCiperKeys("febbox"))
        val b = PostDataBlock(mCacheMode, mCacheKey, paramMd5, encodeData)
        deferred = Post<BaseResponse<Any>>(path, null, b)
    } else {
        val sb = StringBuilder()
        for ((k, v) in map) {
            if (v != null) {
                // Collections are JSON-encoded into a single parameter, so listOf(1, 2) is sent as
                // the URL-encoded form of [1,2].
                val value = if (v is List<*> || v is Array<*>) {
                    JSON.toJSONString(v)
                } else {
                    v.toString()
                }
                // The first pair gets a ? prefix and later pairs get &, so a=1 then b=2 yields
                // ?a=1&b=2.
                if (com.drake.net.RequestParamHelpers.queryLength("toString(...)", sb) == 0) {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(sb, "?", k, "=")
                    sb.append(URLEncoder.encode(value, "utf-8"))
                } else {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(sb, "&", k, "=")
                    sb.append(URLEncoder.encode(value, "utf-8"))
                }
            }
        }
        path = com.drake.net.RequestParamHelpers.urlWithQuery(API.BASE_URL, sb)
        // Short URLs go as GET, longer ones are posted
        if (path.toByteArray().size < 7 * 1024 * 1024) {
            // The limit is 7 * 1024 * 1024 = 7,340,032 bytes of the full URL.
            val b = GetUrlBlock(mCacheMode, mCacheKey, paramMd5)
            deferred = Get<BaseResponse<Any>>(path, null, b)
        } else {
            // The inline cache rule matches GetUrlBlock: an explicit key wins, otherwise the
            // digest.
            deferred = Post<BaseResponse<Any>>(path, null) {
                if (mCacheMode != null) {
                    cacheMode = mCacheMode
                    cacheKey = mCacheKey ?: paramMd5
                }
            }
        }
    }
    return deferred.await().data
}
