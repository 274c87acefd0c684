/*
 * Sends the channel subscription request and returns the data field of the decoded BaseResponse.
 * It first adds shared fields to the parameters from Api.subscribeChannel: env, lang, version,
 * platform, udid, expiry and uid. Then, on Dispatchers.IO, it takes one of three paths. If
 * API.BASE_URL starts with a fixed prefix, it POSTs an encoded body. Otherwise it sends a GET with
 * a query string, or a POST to that URL once the query reaches 7 MiB.
 */
package com.soltetec.diskpanda.compose.ui.channel

import com.alibaba.fastjson.JSON
import com.drake.net.RequestParamHelpers
import com.drake.net.internal.NetDeferred
import com.drake.net.cache.CacheMode
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.ChannelSubPackage
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/*订阅接口*/
internal suspend fun joinChannelRequest(
    channelSubPackage: ChannelSubPackage,
    confirm: Int,
    state: ChannelRenewUiState.Success
): Any? {
    // The billing period is "month" when state.selectMonthly is true and "year" otherwise, while
    // confirm is passed through unchanged.
    val params = Api.subscribeChannel(
        channelSubPackage.uid,
        channelSubPackage.level,
        confirm,
        if (state.selectMonthly) "month" else "year"
    )
    val response = withContext(Dispatchers.IO) {
        val cacheMode: CacheMode? = null
        val cacheKey: String? = null
        // Because cacheMode is fixed to null, the JSON branch never runs, so paramMd5 takes
        // cacheKey, and since that is null too, it takes the empty fallback.
        val paramMd5 =
            if (cacheMode != null && cacheKey == null) GSON.toJson(
                params
            ) else cacheKey
                ?: ""

        //设置默认公共参数
        params["env"] = "release"
        // A lang already set by Api.subscribeChannel is kept, and only a missing one is filled
        // from the device language.
        if (!params.containsKey("lang")) params["lang"] =
            MyApplication.getDeviceLang()
        params["app_version"] = "12.4"
        params["platform"] = "android"
        params["open_udid"] =
            RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(params, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
        // expired_date is the millisecond value from putTimezoneAndGetNowMillis divided by 1000
        // plus 43200 seconds (12 hours), so 1,700,000,000,000 ms gives 1,700,043,200; when this
        // call returns false, uid is added through putUid.
        if (!RequestParamHelpers.putExpiredDateAndHasUid(
                "expired_date", "uid",
                RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, params, "timezone") / 1000 + 43200,
                params
            )
        ) {
            RequestParamHelpers.putUid(UserDataHelper.Companion, params, "uid")
        }
        val data: NetDeferred<Any>
        // For this base URL the whole parameter map is serialized to JSON, encoded with the
        // "febbox" key set and posted through JoinChannelBodyBlock instead of going into a query
        // string.
        if (API.BASE_URL.startsWith("http://api.example")){
            val encodeData = HttpUtils.encodeBody(JSON.toJSONString(params), CipherKeys.getCiperKeys("febbox"))
            val baseUrl = API.BASE_URL
            val getBlock = JoinChannelBodyBlock(cacheMode, cacheKey, paramMd5, encodeData)
            data =
                NetDeferred<Any>(
                    async(Dispatchers.IO + SupervisorJob()) {
                        postBaseResponse(baseUrl, null, getBlock)
                    }
                )

        } else {
            // Null values are skipped, lists and arrays become JSON text and other values use
            // toString, each URL-encoded as UTF-8; the first pair gets "?" and later ones "&", as
            // in ?env=release&platform=android.
            var param = StringBuilder()
            for ((key, value) in params) {
                if (value != null) {
                    var v = if (value is List<*> || value is Array<*>)
                        JSON.toJSONString(value) // 使用JSON库转换数组或列表为字符串
                    else
                        value.toString()

                    if (param.toString().isEmpty()) {
                        androidx.compose.ui.focus.QueryStringHelpers.appendKey(param, "?", key, "=")
                        param.append(URLEncoder.encode(v, "utf-8"))
                    } else {
                        androidx.compose.ui.focus.QueryStringHelpers.appendKey(param, "&", key, "=")
                        param.append(URLEncoder.encode(v, "utf-8"))
                    }
                }
            }
            val paramUrl = RequestParamHelpers.urlWithQuery(API.BASE_URL, param)
            // Compares the URL's UTF-8 byte length with 7 × 1024 × 1024 = 7,340,032 bytes; longer
            // URLs are sent as a POST to the same URL.
            if (paramUrl.toByteArray().size < (1024 * 1024 * 7)) {
                val getBlock = GetCacheBlock(cacheMode, cacheKey, paramMd5)
                data =
                    NetDeferred<Any>(
                        async(Dispatchers.IO + SupervisorJob()) {
                            getBaseResponse(paramUrl, null, getBlock)
                        }
                    )
            } else {
                val getBlock = PostCacheBlock(cacheMode, cacheKey, paramMd5)
                data = NetDeferred<Any>(
                    async(Dispatchers.IO + SupervisorJob()) {
                        postBaseResponseAlt(paramUrl, null, getBlock)
                    }
                )
            }
        }
        // If the result is not a BaseResponse, the cast throws; otherwise its data field, which
        // may be null, becomes the return value.
        val response = data.await()
        (response as BaseResponse<*>).data
    }
    return response
}
