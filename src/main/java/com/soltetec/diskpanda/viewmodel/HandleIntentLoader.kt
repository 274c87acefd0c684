/*
 * Fetches the image list for the viewer's first-load intent and passes the result to
 * ImageViewerViewModel. load casts the intent and builds a parameter map from Api.imgUrlList plus
 * fixed and device fields. It then picks a transport: for one base URL the map goes out as an
 * encoded JSON POST body, otherwise it is rendered as a query string. The awaited response first
 * switches the loading state to the main view and then sends the data as UI state. Any exception
 * while building or sending the request is reported as a loading error with its message.
 */
package com.soltetec.diskpanda.viewmodel

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.base.IUiIntent
import com.soltetec.diskpanda.base.LoadUiIntent
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.ComicPreview
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.DeviceUtils
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope

internal class HandleIntentLoader(
    private val intent: IUiIntent,
    private val model: ImageViewerViewModel
) {
    /**
     * Declared on CoroutineScope because the Get and Post calls start their requests in the
     * receiver scope and return a Deferred that is awaited below.
     */
    suspend fun CoroutineScope.load() {
        when (val loadIntent = intent as ImageViewerViewModel.ImageViewerIntent.FirstGetComicContent) {

            else -> {
                try {
                    val map = Api.imgUrlList(
                        "img", loadIntent.order, "both",
                        loadIntent.fid, loadIntent.limit,
                        loadIntent.shareFid, loadIntent.fromUid
                    )
                    map["env"] = "release"
                    // lang and uid are only filled in when Api.imgUrlList did not already supply
                    // them; every other fixed key overwrites whatever the map held.
                    if (!map.containsKey("lang"))
                        map["lang"] = MyApplication.deviceLang
                    map["app_version"] = "12.4"
                    map["platform"] = "android"
                    map["appid"] = "com.example.app"
                    map["channel"] = "internationalWeb"
                    map["open_udid"] = DeviceUtils.getAndroidID()
                    map["timezone"] = UserDataHelper.instance.timezone
                    // Seconds since the epoch plus 43,200, which is twelve hours ahead; at
                    // 1,000,000 seconds the value becomes 1043200.
                    val expiredDate = System.currentTimeMillis() / 1000 + 12 * 60 * 60
                    map["expired_date"] = expiredDate.toString()
                    if (!map.containsKey("uid"))
                        map["uid"] = UserDataHelper.instance.uid
                    val deferred = if (API.BASE_URL.startsWith("http://api.sample.example")) {
                        val body =
                            HttpUtils.encodeBody(
                                JSON.toJSONString(map),
                                CipherKeys.getCiperKeys("febbox"),
                            )
                        Post<BaseResponse<ArrayList<ComicPreview>>>(API.BASE_URL) {
                            contentType("application/json")
                            setBody(body)
                        }
                    } else {
                        //网址后拼接参数
                        val stringBuilder = StringBuilder()
                        // Null values are dropped, and lists and arrays are sent as JSON text, so
                        // a key b holding listOf("x") after a=1 yields ?a=1&b=%5B%22x%22%5D.
                        for ((key, value) in map) {
                            if (value != null) {
                                val element = if (value is List<*> || value is Array<*>)
                                    JSON.toJSONString(value)
                                else
                                    value.toString()
                                if (stringBuilder.isEmpty())
                                    stringBuilder.append("?")
                                        .append(key)
                                        .append("=")
                                        .append(URLEncoder.encode(element, "utf-8"))
                                else
                                    stringBuilder.append("&")
                                        .append(key)
                                        .append("=")
                                        .append(URLEncoder.encode(element, "utf-8"))
                            }
                        }

                        val baseUrlWithParam = API.BASE_URL + stringBuilder.toString()
                        val byteArray = baseUrlWithParam.toByteArray(Charsets.UTF_8)
                        // The limit is 7,340,032 bytes of the full URL; a longer URL keeps its
                        // query string but goes out as POST instead of GET.
                        if (byteArray.size < 7 * 1024 * 1024) {
                            Get<BaseResponse<ArrayList<ComicPreview>>>(baseUrlWithParam)
                        } else {
                            Post<BaseResponse<ArrayList<ComicPreview>>>(baseUrlWithParam)
                        }
                    }
                    val response = deferred.await()
                    // The loading layer switches to the main view before the content state is
                    // sent; a failed await skips both and reaches the catch.
                    model.sendLoadUiIntent(LoadUiIntent.ShowMainView)

                    model.sendUiState {
                        ImageViewerViewModel.ImageViewerState.ShowMainContent(response.data)
                    }
                } catch (e: Exception) {
                    model.sendLoadUiIntent(LoadUiIntent.Error(e.message.orEmpty()))
                }
            }
        }
    }
}
