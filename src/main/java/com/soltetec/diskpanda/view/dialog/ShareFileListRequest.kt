/*
 * Fetches a list of DownloadUrl for a share request. The caller's params are first read for a
 * cache key, then filled with fixed client fields. The request is then sent one of two ways,
 * picked by the start of API.BASE_URL: either the whole map is encoded with a CipherKeys key and
 * POSTed as one "data" field, or it becomes a query string. The query-string URL is sent by GET,
 * or by POST when it reaches 7 MiB. Every branch applies the same cache settings when a cache mode
 * is given.
 */
package com.soltetec.diskpanda.view.dialog

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.tool.SystemUtils
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.shareFileListRequest(
    params: HashMap<String, Any>,
    cacheMode: CacheMode? = null,
    cacheKey: String? = null,
): List<DownloadUrl> {
    // Worked out before any fields are added, so it reflects only the caller's entries. It is the
    // explicit key (or empty) when one is given or there is no cache mode; otherwise it is the
    // JSON text of params.
    val paramMd5 = if (cacheMode == null || cacheKey != null) {
        cacheKey ?: ""
    } else GSON.toJson(params)
    // These writes change the caller's own HashMap, so the added fields remain after the call
    // returns.
    params["env"] = "release"
    // lang and uid are set only when missing, so the caller's values win; the other fixed keys
    // always overwrite.
    if (!params.containsKey("lang")){
        params["lang"] = MyApplication.deviceLang
    }
    params["app_version"] = "12.4"
    params["platform"] = "android"
    params["appid"] = "APP_ID_PLACEHOLDER"
    params["channel"] = "internationalWeb"
    params["open_udid"] = SystemUtils.getUniqueId()
    params["timezone"] = TimeZone.getDefault().id
    // Unix seconds twelve hours ahead, e.g. now 1,000,000 s gives 1,043,200.
    params["expired_date"] = System.currentTimeMillis() / 1000 + 12 * 3600
    if (!params.containsKey("uid")){
        params["uid"] = UserDataHelper.getInstance().uid
    }
    return if (API.BASE_URL.startsWith("http://api.example")) {
        val encodeBody =
            HttpUtils.encodeBody(JSON.toJSONString(params), CipherKeys.getCiperKeys("febbox"))
        val url = API.BASE_URL
        Post<BaseResponse<List<DownloadUrl>>>(url) {
            if (cacheMode != null) {
                setCacheMode(cacheMode)
                // The explicit cacheKey wins; otherwise the JSON snapshot taken before the fixed
                // fields were added is used.
                if (cacheKey == null) setCacheKey(paramMd5)
                else setCacheKey(cacheKey)
            }
            param("data", encodeBody)
        }.await().data
    } else {
        val temp = StringBuilder()
        // Null values are skipped. Pairs follow HashMap iteration order, so the query order is not
        // fixed.
        params.forEach {
            val value = it.value
            if (value != null) {
                // Lists and arrays go as JSON text, e.g. [1,2] becomes "[1,2]", then URL-encoded
                // as %5B1%2C2%5D.
                val content = if (value is List<*> || value is Array<*>){
                    JSON.toJSONString(value)
                } else {
                    value.toString()
                }
                // Only the first pair written gets "?"; later pairs get "&".
                if (temp.toString().isEmpty()){
                    temp.append("?").append(it.key).append("=")
                    temp.append(URLEncoder.encode(content, "utf-8"))
                } else {
                    temp.append("&").append(it.key).append("=")
                    temp.append(URLEncoder.encode(content, "utf-8"))
                }
            }
        }
        // If every value was null, temp stays empty and the bare base URL is used.
        val url = API.BASE_URL + temp
        // URLs of 7 MiB or more go out as POST instead of GET
        return if (url.toByteArray().size < 7 * 1024 * 1024)
            // The size is counted in bytes of the default charset. The threshold is 7,340,032
            // bytes; the POST branch sends the same query-bearing URL.
            this.Get<BaseResponse<List<DownloadUrl>>>(url) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    if (cacheKey == null) setCacheKey(paramMd5)
                    else setCacheKey(cacheKey)
                }
            }.await().data
        else
            this.Post<BaseResponse<List<DownloadUrl>>>(url) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    if (cacheKey == null) setCacheKey(paramMd5)
                    else setCacheKey(cacheKey)
                }
            }.await().data
    }
}
