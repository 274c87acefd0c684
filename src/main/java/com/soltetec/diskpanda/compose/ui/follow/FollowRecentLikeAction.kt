/*
 * Flips the like state of one article. It sends the opposite of the current support_status, either
 * as an encoded POST body or as a query string, depending on the base URL. It then waits for the
 * reply, updates the item's status and count, and redraws its row in the adapter. The item changes
 * only if the request returns without throwing.
 */
package com.soltetec.diskpanda.compose.ui.follow

import com.alibaba.fastjson.JSON
import com.drake.brv.BindingAdapter
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.compose.ui.channel.ChannelPostCacheBlock
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.UserArticle
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 点赞/取消点赞
 */
suspend fun CoroutineScope.toggleArticleLike(
    item: UserArticle,
    adapter: BindingAdapter,
    holder: BindingAdapter.BindingViewHolder
) {
    // A support_status of 1 sends 0; any other value sends 1.
    val map = Api.likeArticle(item.id, if (item.support_status == 1) 0 else 1)
    map["env"] = "release"
    // An existing lang entry is kept; only a missing one is filled from the device language.
    if (!map.containsKey("lang")) map["lang"] = MyApplication.deviceLang
    val version = "12.4"
    map["app_version"] = version
    val platform = "android"
    map["platform"] =platform
    map["open_udid"] = com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "com.example.cloudapp", "channel", "internationalWeb")
    val timestamp =
        com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, map, "timezone")
    // This is the timestamp in seconds plus 43200 seconds (12 hours): a timestamp of 1,000,000 ms
    // gives 1,000 + 43200 = 44200.
    val expired = timestamp / 1000 + 43200
    // The uid is put in by the separate call only when this helper returns false.
    if (!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", expired, map))
        com.drake.net.RequestParamHelpers.putUid(UserDataHelper.Companion, map, "uid")
    // Base URLs with this prefix get the whole map as JSON, encoded with the cipher keys and
    // posted as the body; all other base URLs get the map as a query string.
    val res = if (API.BASE_URL.startsWith("http://api.cloudapp.example")) {
        val encodeBody = HttpUtils.encodeBody(
            JSON.toJSONString(map),
            CipherKeys.getCiperKeys("febbox")
        )
        // Each branch yields a NetDeferred over an async on Dispatchers.IO with its own
        // SupervisorJob, and the shared await below suspends until that request finishes or
        // throws.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            postBodyRequest(
                API.BASE_URL,
                null,
                ArticleDetailPostBlock(null, null, "", encodeBody)
            )
        })
    } else {
        val url = StringBuilder().apply {
            // Null values are skipped, lists and arrays become JSON, and values (not keys) are
            // URL-encoded in UTF-8; the first pair starts with '?' and the rest with '&', so {a=1,
            // b=[x]} gives ?a=1&b=%5B%22x%22%5D.
            map.forEach { (key, value) ->
                if (value != null) {
                    val valueString = when (value) {
                        is List<*> -> JSON.toJSONString(value)
                        is Array<*> -> JSON.toJSONString(value)
                        else -> value.toString()
                    }
                    if (isEmpty()) {
                        append("?$key=${URLEncoder.encode(valueString, "utf-8")}")
                    } else {
                        append("&$key=${URLEncoder.encode(valueString, "utf-8")}")
                    }
                }
            }
        }
        // The limit 7*1024*1024 is 7,340,032 bytes of the full URL; at or above it the request
        // goes through postBodyRequestLarge instead of a GET.
        val realUrl = com.drake.net.RequestParamHelpers.urlWithQuery(API.BASE_URL, url)
        // 地址过长时改用POST请求
        if(realUrl.toByteArray().size<7*1024*1024) {
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                getUrlRequest(realUrl, null, ArticleDetailGetBlock(null, null, ""))
            })
        }else{
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                postBodyRequestLarge(realUrl, null, ChannelPostCacheBlock(null, null, ""))
            })
        }
    }.await()
    res.data
    // This is reached only when await returned; a failed request throws before it and leaves the
    // item unchanged. Example: status 1 with support 5 becomes status 0 with support 4.
    item.support_status = if (item.support_status == 1) 0 else 1
    item.support = if (item.support_status == 1) item.support + 1 else item.support - 1
    // layoutPosition is read after the await, so the row refreshed is wherever the holder sits at
    // that moment.
    adapter.notifyItemChanged(holder.layoutPosition)
}
