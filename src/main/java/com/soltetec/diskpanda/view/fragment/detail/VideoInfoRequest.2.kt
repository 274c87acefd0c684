package com.soltetec.diskpanda.view.fragment.detail

import com.alibaba.fastjson.JSON
import com.drake.net.a_2
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.VideoInfo
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TvFileFragment.videoInfoRequest(data: HashMap<String, Any?>, cacheMode: CacheMode?, cacheKey: String?): VideoInfo? {
    return withContext(Dispatchers.IO) {
        // The cache key is built before the fixed fields are added, so it depends only on the
        // caller's entries. The map is serialized only when caching is on and no key is given.
        val cacheCode = if ((cacheMode != null && cacheKey == null)) {
            GSON.toJson(data)
        } else {
            cacheKey ?: ""
        }
        // This writes into the caller's map, so these entries remain there after the call.
        data["env"] = "release"
        // A language the caller already put in the map takes priority over the device language.
        if (!data.containsKey("lang")) {
            data["lang"] = MyApplication.getDeviceLang()
        }
        data["app_version"] = "12.4"
        data["platform"] = "android"
        data["open_udid"] = a_2.l(data, "appid", "your_app_id", "channel", "internationalWeb")
        if (!a_2.y("expired_date", "uid", a_2.d(UserDataHelper, data, "timezone") / 1000 + 12 * 3600, data)) {
            a_2.u(UserDataHelper, data, "uid")
        }
        // For this host only, the whole map is sent as JSON, encoded and placed in a single "data"
        // query. Other hosts get one query parameter per entry.
        val result = if (API.BASE_URL.startsWith("http://api.cloudstore.example")) {
            val dataJsonStr = JSON.toJSONString(data)
            val encodeData = HttpUtils.encodeBody(dataJsonStr, CipherKeys.getCiperKeys("febbox"))
            Post<BaseResponse<VideoInfo>>(API.BASE_URL, tag = null) {
                this.cacheMode = cacheMode
                // The cache key applies only when a cache mode is set, and an explicit key takes
                // priority over the computed one.
                if (cacheMode != null) {
                    this.cacheKey = cacheKey
                    if (this.cacheKey == null) {
                        this.cacheKey = cacheCode
                    }
                }
                val encodeUrl = encodeData
                this.addQuery("data", encodeUrl)
            }.await().data
        } else {
            val httpQueryUrl = StringBuilder().apply {
                for (item in data) {
                    val key = item.key
                    // Entries with null values are left out. Lists and arrays are sent as JSON
                    // text and all other values as toString(). Every value is URL-encoded as
                    // UTF-8.
                    val value = item.value ?: continue
                    val encode1 = when (value) {
                        is List<*>, is Array<*> -> {
                            val value11 = JSON.toJSONString(value)
                            value11
                        }

                        else -> value.toString()
                    }
                    // The first parameter starts with "?" and later ones with "&", e.g.
                    // "?env=release&platform=android". The order follows HashMap iteration.
                    if (isEmpty()) {
                        append("?$key=${URLEncoder.encode(encode1, "utf-8")}")
                    } else {
                        append("&$key=${URLEncoder.encode(encode1, "utf-8")}")
                    }
                }
            }
            val url = a_2.k(API.BASE_URL, httpQueryUrl)
            val len = url.toByteArray().size
            // The limit is 7 * 1024 * 1024 = 7,340,032 bytes of the full URL. At or above it,
            // largeBodyRequest sends the request as POST.
            if (len < 7 * 1024 * 1024) {
                Get<BaseResponse<VideoInfo>>(url, tag = null) {
                    this.cacheMode = cacheMode
                    if (cacheMode != null) {
                        this.cacheKey = cacheKey
                        if (this.cacheKey == null) {
                            this.cacheKey = cacheCode
                        }
                    }
                }.await().data
            } else {
                largeBodyRequest<VideoInfo>(url, tag = null) {
                    this.cacheMode = cacheMode
                    if (cacheMode != null) {
                        this.cacheKey = cacheKey
                        if (this.cacheKey == null) {
                            this.cacheKey = cacheCode
                        }
                    }
                }.await().data
            }
        }
        result
    }
}
