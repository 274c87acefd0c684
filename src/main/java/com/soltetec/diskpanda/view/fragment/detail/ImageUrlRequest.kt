/*
 * Fetches a list of DownloadUrl entries for the caller's parameters. It adds fixed and per-device
 * fields to the map, then either posts the parameters as an encrypted JSON body or builds a query
 * string and picks GET or POST by its size. The cache mode, the cache key and a derived fallback
 * key go into the request block.
 */
package com.soltetec.diskpanda.view.fragment.detail

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.DeviceUtils
import com.drake.net.Get
import com.drake.net.cache.CacheMode
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.coroutineScope

suspend fun getImageUrlData(
    params: HashMap<String, Any?>,
    cacheMode: CacheMode? = null,
    cacheKey: String? = null
) :List<DownloadUrl> {

    return coroutineScope {
        // If a cache mode is given without a key, the key is the JSON of params as passed in,
        // taken before the fields below are added. With no mode and no key it is the empty string.
        val tempCacheKey = if (cacheMode != null && cacheKey == null) {
            GSON.toJson(params)
        } else {
            cacheKey ?: ""
        }
        // These writes change the caller's map in place. "lang" and "uid" are only filled when the
        // caller has not set them.
        params["env"] = "release"
        if (!params.containsKey("lang")) {
            params["lang"] = MyApplication.getDeviceLang()
        }
        params["app_version"] = "12.4"
        params["platform"] = "android"
        params["appid"] = "YOUR_APP_ID"
        params["channel"] = "internationalWeb"
        params["open_udid"] = DeviceUtils.getUniqueDeviceId()
        params["timezone"] = UserDataHelper.getInstance().timezone
        // expiry in seconds, twelve hours from now
        params["expired_date"] = System.currentTimeMillis() / 1000 + 60 * 60 * 12

        if (!params.containsKey("uid")) {
            params["uid"] = UserDataHelper.getInstance().uid
        }
        if (API.BASE_URL.startsWith("http://storageapi.example")) {
            // this host takes the parameters as an encrypted body
            val encodeString =
                HttpUtils.encodeBody(JSON.toJSONString(params), CipherKeys.getCiperKeys("febbox"))
            postImageUrlRequest<List<DownloadUrl>>(API.BASE_URL,
                block = PostParamsBlock(cacheMode, cacheKey, tempCacheKey, encodeString)).data

        } else {
            val cache = StringBuilder()
            // Null values are skipped. Lists and arrays are sent as JSON text and other values
            // through toString, each URL-encoded as UTF-8, so ["a"] = [1, 2] gives
            // "a=%5B1%2C2%5D". Pairs follow the HashMap's iteration order, and the first pair gets
            // "?".
            params.forEach {
                if (null != it.value) {
                    var strV = ""
                    if (it.value is List<*> || it.value is Array<*>) {
                        strV = JSON.toJSONString(it.value)
                    } else {
                        strV = it.value!!.toString()
                    }
                    if (cache.isEmpty()) {
                        cache.append("?").append(it.key).append("=").append(URLEncoder.encode(strV, "utf-8"))
                    } else {
                        cache.append("&").append(it.key).append("=").append(URLEncoder.encode(strV, "utf-8"))
                    }
                }
            }

            val urlParams = cache.toString()
            var url = API.BASE_URL + urlParams
            // The limit is checked against the whole URL's UTF-8 byte count, not its character
            // count.
            val bytes = url.toByteArray(Charsets.UTF_8)
            val urlSize: Int = bytes.size
            // URLs of 7 MB or more are posted instead
            if (urlSize < 7 * 1024 * 1024) {
                Get<BaseResponse<List<DownloadUrl>>>(url, null, GetCacheBlock(cacheMode, cacheKey, tempCacheKey)).await().data
            } else {
                // The full URL, query string included, is still the POST target.
                postImageUrlRequest<List<DownloadUrl>>(url, block = PostCacheBlock(cacheMode, cacheKey, tempCacheKey)).data
            }

        }
    }

}
