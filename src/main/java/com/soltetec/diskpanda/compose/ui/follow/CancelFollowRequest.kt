package com.soltetec.diskpanda.compose.ui.follow

import androidx.paging.compose.LazyPagingItems
import com.alibaba.fastjson.JSON
import com.drake.net.RequestParamHelpers
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.livedata.RefreshFollowLiveData
import com.soltetec.diskpanda.model.FollowUser
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.net.URLEncoder

fun cancelFollow(
    scope: CoroutineScope,
    uid: String,
    lazyPagingItems: LazyPagingItems<FollowUser>
) {
    scope.launch {
        val postMap = Api.cancelFollowChannel(uid)
        postMap["env"] = "release"
        if(!postMap.containsKey("lang")) {
            postMap["lang"] = MyApplication.getDeviceLang()
        }
        postMap["app_version"] = "12.4"
        postMap["platform"] = "android"
        // Also puts the appid and channel entries into the map
        postMap["open_udid"]= RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(postMap,"appid","YOUR_APP_ID","channel","internationalWeb")
        // The value from the helper is divided by 1000, and expired_date is that value plus
        // remember (3600 × 12 = 43200).
        val currentTime = RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion,postMap,"timezone") /1000
        val remember = 3600*12
        val expiredDate = currentTime+remember
        // When the map has no uid yet, it is filled from the stored user data.
        if(!RequestParamHelpers.putExpiredDateAndHasUid("expired_date","uid",expiredDate,postMap)) {
            RequestParamHelpers.putUid(UserDataHelper.Companion,postMap,"uid")
        }
        val res = if (API.BASE_URL.contains("http://api.example")) {
            val postData = HttpUtils.encodeBody(JSON.toJSONString(postMap), CipherKeys.getCiperKeys("febbox"))
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                followUserPostRequest(API.BASE_URL) {
                    json(postData)
                }
            })
        } else {
            // Builds the query string from the map: null values are skipped, lists and arrays
            // become JSON, and every value is URL-encoded as UTF-8. For example, a value listOf(1,
            // 2) becomes "[1,2]" and is sent as "%5B1%2C2%5D".
            val sb = StringBuilder()
            var isFirstParam = true
            for ((key, value) in postMap) {
                if (value == null) {
                    continue
                }
                val param: String = if (value is List<*> || value is Array<*>) {
                    JSON.toJSONString(value!!)
                } else {
                    value.toString()
                }
                // The first non-null entry starts with "?" and each later one with "&", so a null
                // first entry does not leave a leading "&".
                if (isFirstParam) {
                    isFirstParam = false
                    sb.append("?").append(key).append("=").append(URLEncoder.encode(param, "utf-8"))
                } else {
                    sb.append("&").append(key).append("=").append(URLEncoder.encode(param, "utf-8"))
                }
            }
            val postUrl = API.BASE_URL + sb
            val byteArray = postUrl.toByteArray()
            // 判断是否超过7MB (7 * 1024 * 1024 字节)
            if (byteArray.size < 7 * 1024 * 1024) {
                NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                    followUserGetRequest(postUrl)
                })
            } else {
                NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                    followUserPostRequest(postUrl)
                })
            }
        }
        // The result is ignored, but await rethrows any request or conversion failure, which ends
        // the coroutine before the list refresh and the LiveData post.
        res.await().data
        lazyPagingItems.refresh()
        RefreshFollowLiveData.get().postValue(true)
    }
}
