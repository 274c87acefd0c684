/*
 * Loads a user's article list over the network and exposes a Compose loading flag while the
 * request runs. getChannelDetail takes the parameter map from Api.getUserArticleList and adds
 * device, app and expiry fields. It then sends the map one of two ways, chosen by API.BASE_URL: as
 * an encrypted body in a POST, or as a URL-encoded query string with GET, switching to POST when
 * the URL is too long. The response's data field goes to the caller's callback, and failures
 * become a toast.
 */
package com.soltetec.diskpanda.compose.ui.account

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.UserArticleResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.tool.ToastUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URLEncoder
import javax.inject.Inject

@HiltViewModel
class TransactionsDetailViewModel @Inject constructor(

): ViewModel(){
    /**
     * Compose state, so observing UI recomposes when it flips; it is true from onStart until
     * onFinally, whether the request succeeds or fails.
     */
    var loading by mutableStateOf(false)

    /**
     * Results arrive only through success; errors are reported by toast here and never reach the
     * caller.
     */
    fun getChannelDetail(uid:String ,success: (UserArticleResponse) -> Unit){
        execute {
             val getUserArticleDetail =
                 Api.getUserArticleList(uid, 1, 10, 0)
            return@execute withContext(Dispatchers.IO) {
                val cacheMode: CacheMode? = null
                val cacheKey: String? = null
                // without an explicit key, cached requests are keyed by their serialized params
                val paramMd5 = if (cacheMode != null && cacheKey == null) {
                    GSON.toJson(getUserArticleDetail)
                } else {
                    cacheKey ?: ""
                }
                // These keys overwrite any value the map already had, while lang and uid are only
                // filled in when absent.
                getUserArticleDetail["env"] = "release"
                if (!getUserArticleDetail.containsKey("lang")) {
                    getUserArticleDetail["lang"] = MyApplication.getDeviceLang()
                }
                getUserArticleDetail["app_version"] = "12.4"
                getUserArticleDetail["platform"] = "android"
                getUserArticleDetail["appid"] = "APP_ID_PLACEHOLDER"
                getUserArticleDetail["channel"] = "internationalWeb"
                getUserArticleDetail["open_udid"] = MyApplication.getOpenUdid()
                getUserArticleDetail["timezone"] = UserDataHelper.getInstance().getTimeZone()
                // request is valid for 12 hours
                getUserArticleDetail["expired_date"] = System.currentTimeMillis() / 1000 + 43200
                if (!getUserArticleDetail.containsKey("uid")) {
                    getUserArticleDetail["uid"] = UserDataHelper.getInstance().getUid()
                }
                val deferred: Deferred<BaseResponse<UserArticleResponse>> =
                    if (API.BASE_URL.startsWith("http://api.example")) {
                        // The whole map is serialized to JSON and encoded with a key from
                        // CipherKeys, then sent as the single data field beside fixed envelope
                        // fields.
                        val data = HttpUtils.encodeBody(
                            JSON.toJSONString(getUserArticleDetail),
                            CipherKeys.getCiperKeys("febbox")
                        )
                        Post<BaseResponse<UserArticleResponse>>(API.BASE_URL) {
                            if (cacheMode != null) {
                                setCacheMode(cacheMode)
                                setCacheKey(cacheKey ?: paramMd5)
                            }
                            param("data", data)
                            param("appid", 27)
                            param("platform", "android")
                            param("version", 164)
                            param("medium", "internationalWeb")
                        }
                    } else {
                        val builder = StringBuilder()
                        // Null values are skipped entirely.
                        for ((key, value) in getUserArticleDetail) {
                            if (value != null) {
                                // Lists and arrays are sent as JSON text instead of their toString
                                // form.
                                val text = if (value !is List<*> && value !is Array<*>) {
                                    value.toString()
                                } else {
                                    JSON.toJSONString(value)
                                }
                                // The first written pair gets "?" and later ones "&", so {a=1,
                                // b=null, c=[1,2]} becomes "?a=1&c=%5B1%2C2%5D".
                                if (builder.toString().isEmpty()) {
                                    builder.append("?").append(key).append("=")
                                } else {
                                    builder.append("&").append(key).append("=")
                                }
                                builder.append(URLEncoder.encode(text, "utf-8"))
                            }
                        }
                        val url = API.BASE_URL + builder
                        // URLs that are too large are sent as POST instead of GET
                        if (url.toByteArray(Charsets.UTF_8).size < 7340032) {
                            Get<BaseResponse<UserArticleResponse>>(url) {
                                if (cacheMode != null) {
                                    setCacheMode(cacheMode)
                                    setCacheKey(cacheKey ?: paramMd5)
                                }
                            }
                        } else {
                            // The parameters stay in the URL's query string here; no separate body
                            // params are added.
                            Post<BaseResponse<UserArticleResponse>>(url) {
                                if (cacheMode != null) {
                                    setCacheMode(cacheMode)
                                    setCacheKey(cacheKey ?: paramMd5)
                                }
                            }
                        }
                    }
                // Suspends until the response arrives; its data becomes the block's result and is
                // what onSuccess receives.
                deferred.await().data
            }
        }.onStart {
            loading = true
        }
            .onSuccess {
                success(it)
            }
            .onError {
                ToastUtils.showShort("Load failed:${it.message}")
            }
            .onFinally {
                // Runs after both success and error, so the loading flag is always reset.
                loading = false
            }
    }
}
