/*
 * Sends an article-detail request and returns the data of its BaseResponse<ArticleDetail>. The
 * caller's paramMap is changed in place: a cache key is derived first, then fixed client fields,
 * language, app id, channel, expiry and uid are added. When API.BASE_URL starts with the given
 * prefix, the map is sent as an encoded body. Otherwise it becomes a query string, and the URL's
 * byte size picks between articleDetailPostRequest and postLargeBodyRequest.
 */
package com.soltetec.diskpanda.view.activity

import com.alibaba.fastjson.JSON
import com.drake.net.cache.CacheMode
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.ArticleDetail
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.doArticleDetailRequest(
    paramMap: HashMap<String, Any?>,
    cacheMode: CacheMode?,
    cacheKey: String?
) : ArticleDetail {
    // The key is taken before any fields are added below, so it reflects only the caller's
    // parameters. With cacheMode set, no cacheKey and paramMap {"id":5}, key is {"id":5}; with
    // neither set it is the empty string. Every path leaves key non-null, which the key!! calls
    // below rely on.
    var key =cacheKey
    if(cacheMode != null && cacheKey == null){
        key = GSON.toJson(paramMap)
    }else if(cacheKey == null){
        key = ""
    }
    paramMap["env"] = "release"
    if (!paramMap.containsKey("lang")) {
        paramMap["lang"] = MyApplication.getDeviceLang()
    }
    paramMap["app_version"] = "12.4"
    paramMap["platform"] = "android"
    paramMap["open_udid"] = com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
        paramMap,
        "appid",
        "com.example.app",
        "channel",
        "internationalWeb"
    )
    // expired_date is built from the timezone helper's millisecond time divided by 1000, plus
    // 43200. putUid runs only when putExpiredDateAndHasUid returns false.
    if (!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, paramMap, "timezone") / 1000 + 43200, paramMap)) {
        com.drake.net.RequestParamHelpers.putUid(UserDataHelper.Companion, paramMap, "uid")
    }
    // this host takes the parameters as an encrypted body
    if (API.BASE_URL.startsWith("http://api.example")) {
        val content = HttpUtils.encodeBody(JSON.toJSONString(paramMap), CipherKeys.getCiperKeys("febbox"))
        // Passing a new SupervisorJob makes it the parent of this async instead of the scope's
        // job, so a failure surfaces from await rather than cancelling the scope.
        val detail = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            articleDetailPostRequest<ArticleDetail>(
                API.BASE_URL,
                null,
                ArticleDetailPostConfigurer(cacheMode, cacheKey,key!!,  content)
            )
        })
        return detail.await().data
    } else {
        val getRequestUrl = StringBuilder()
        for ((name, value) in paramMap) {
            if (value != null) {
                // lists and arrays are sent as JSON
                val text = if (value !is List<*> && value !is Array<*>) value.toString() else JSON.toJSONString(value)
                // An empty builder means this is the first pair, so it gets "?" and later pairs
                // get "&". Null values are skipped, so {lang=en, uid=null, env=release} yields two
                // pairs, in HashMap iteration order.
                if (com.drake.net.RequestParamHelpers.queryLength("toString(...)", getRequestUrl) == 0) {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(getRequestUrl, "?", name, "=")
                    getRequestUrl.append(URLEncoder.encode(text, "utf-8"))
                } else {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(getRequestUrl, "&", name, "=")
                    getRequestUrl.append(URLEncoder.encode(text, "utf-8"))
                }
            }
        }
        val url = com.drake.net.RequestParamHelpers.urlWithQuery(API.BASE_URL, getRequestUrl)
        // This counts bytes in the platform default charset, not characters.
        val size = url.toByteArray().size
        // 7 MB
        val detail:NetDeferred<BaseResponse<ArticleDetail>> = if(size < 7340032){
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                articleDetailPostRequest<ArticleDetail>(
                    url,
                    null,
                    ArticleDetailPostCacheConfigurer(cacheMode, cacheKey,key!!,)
                )
            })
        }else{
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                postLargeBodyRequest(
                    url,
                    null,
                    ArticleDetailPostCacheConfigurer(cacheMode, cacheKey,key!!,)
                )
            })
        }
        return detail.await().data
    }
}
