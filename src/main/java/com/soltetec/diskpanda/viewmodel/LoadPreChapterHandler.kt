package com.soltetec.diskpanda.viewmodel

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.request.Method
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.base.IUiIntent
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.ComicPreview
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.NetRequestEncryptedPostBlock
import com.soltetec.diskpanda.utils.NetRequestGetBlock
import com.soltetec.diskpanda.utils.DeviceUtils
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope

class LoadPreChapterHandler(
    private val viewModel: ImageViewerViewModel,
    private val intent: IUiIntent
) {
    suspend fun invoke(scope: CoroutineScope) {
        try {
            // Any other intent type fails this cast. The catch below then ends the call before
            // LoadingPreMore is sent.
            val data = intent as ImageViewerViewModel.ImageViewerIntent.LoadPreChapterComicContent
            viewModel.sendUiState {
                ImageViewerViewModel.ImageViewerState.LoadingPreMore
            }
            val param = Api.imgUrlList(
                "img",
                data.order,
                "backward",
                data.fid,
                data.limit,
                data.shareFid,
                data.fromUid
            )

            param.put("env", "release")
            // These keys are filled only when imgUrlList did not set them, so its values take
            // precedence.
            if (param.containsKey("lang").not()) {
                param.put("lang", MyApplication.getDeviceLang())
            }
            param.put("app_version", "12.4")
            param.put("platform", "android")
            param.put("appid", "YOUR_APP_ID")
            param.put("channel", "internationalWeb")
            param.put("open_udid", DeviceUtils.getAndroidID())
            val timeZone = UserDataHelper.getInstance().getTimezone();
            param.put("timezone", timeZone)
            // The expiry is the current Unix time in seconds plus 12 hours, e.g. 1,000,000 +
            // 43,200 = 1,043,200.
            param.put("expired_date", (System.currentTimeMillis() / 1000 + (12 * 60 * 60)).toString())
            if (param.containsKey("uid").not()) {
                param.put("uid", UserDataHelper.getInstance().getUid())
            }

            // Hosts with this prefix get all parameters as one encoded JSON body in a POST; any
            // other host gets them as a URL query string.
            val res = if (API.BASE_URL.startsWith("http://api.cloudstore.example")) {
                val data = JSON.toJSONString(param)
                val result = HttpUtils.encodeBody(data, CipherKeys.getCiperKeys("febbox"))
                scope.Post<BaseResponse<ArrayList<ComicPreview>>>(
                    API.BASE_URL,
                    null,
                    NetRequestEncryptedPostBlock(null, null, "", result),
                ).await()
            }
            else {
                val sb = StringBuilder()
                for ((key, value) in param.entries) {
                    if (value != null) {
                        // Lists and arrays are sent as JSON text rather than their toString form.
                        val valueToEncode = if (value is List<*> || value is Array<*>){
                            JSON.toJSONString(value)
                        } else {
                            value.toString()
                        }

                        // The first non-null pair is joined with "?" and the later ones with "&".
                        // Null values are skipped, so they add no key at all.
                        if (sb.toString().isEmpty()) {
                            sb.append("?").append(key)
                                .append("=").append(URLEncoder.encode(valueToEncode, "utf-8"))
                            continue
                        } else {
                            sb.append("&").append(key)
                                .append("=").append(URLEncoder.encode(valueToEncode, "utf-8"))
                        }
                    }
                }
                val url = API.BASE_URL + sb
                val jsonBytesSize = url.toByteArray().size

                // The limit is 7 × 1024 × 1024 = 7,340,032 bytes, compared against the byte length
                // of the full URL.
                val limitSize: Int = 7 * 1024 * 1024
                if (jsonBytesSize < limitSize) {
                    scope.Get<BaseResponse<ArrayList<ComicPreview>>>(
                        url,
                        null,
                        NetRequestGetBlock(null, null, "")
                    ).await()
                } else {
                    scope.Get<BaseResponse<ArrayList<ComicPreview>>>(url){
                        method = Method.GET
                    }.await()
                }
            }


            val dataPre = res.data
            // ShowPreImage is sent even for an empty list, always before LoadPreEnd or
            // LoadPreComplete.
            viewModel.sendUiState {
                ImageViewerViewModel.ImageViewerState.ShowPreImage(dataPre)
            }
            if (dataPre.isEmpty()) {
                viewModel.sendUiState {
                    ImageViewerViewModel.ImageViewerState.LoadPreEnd
                }
            } else {
                viewModel.sendUiState {
                    ImageViewerViewModel.ImageViewerState.LoadPreComplete
                }
            }
        } catch (e: Exception) {
            // A failure clears the up-fetch state set by LoadingPreMore, so a later up-fetch can
            // run again.
            viewModel.sendUiState {
                ImageViewerViewModel.ImageViewerState.LoadPreComplete
            }
        }
    }
}
