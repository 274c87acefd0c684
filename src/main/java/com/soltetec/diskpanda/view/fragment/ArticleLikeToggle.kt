/*
 * Sends a like or unlike request for an article and, once the server answers, flips the article's
 * like state and count and redraws the like widgets. The parameter map from Api.likeArticle gets
 * environment, language, app, device, timezone, expiry and user fields, and is then either encoded
 * into a JSON request body or appended to the URL as a query, depending on the base URL. The
 * request runs on the IO dispatcher. Local state and UI change only after await returns, so an
 * exception from the request leaves them untouched.
 */
package com.soltetec.diskpanda.view.fragment

import com.alibaba.fastjson.JSON
import com.drake.net.RequestParamHelpers
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.databinding.DialogArticleDetailTopLayoutBinding
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.UserArticle
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.textColor
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlin.text.startsWith
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun CoroutineScope.toggleLike(
    userArticle: UserArticle,
    topBinding: DialogArticleDetailTopLayoutBinding,
    fragment: ArticleDetailFragment
) {
    // The requested status is the opposite of the current one: support_status 1 sends 0, and any
    // other value sends 1.
    val map = Api.likeArticle(userArticle.id, if (userArticle.support_status == 1) 0 else 1)
    map["env"] = "release"
    // A lang value already supplied by Api.likeArticle is kept; only a missing one is filled from
    // the device.
    if (!map.containsKey("lang")) {
        map["lang"] = MyApplication.getDeviceLang()
    }
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")

    val timestamp = RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, map, "timezone")
    // The value passed is timestamp / 1000 + 43200 (12 * 60 * 60). On a false result the uid entry
    // goes through RequestParamHelpers.putUid.
    if (!RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", timestamp / 1000 + 12 * 60 * 60, map)) {
        RequestParamHelpers.putUid(UserDataHelper.Companion, map, "uid")
    }
    val url = API.BASE_URL
    // For base URLs with this prefix, the whole map is serialized to JSON, encoded with a cipher
    // key and sent as the body instead of as query parameters.
    val deferred = if (url.startsWith("http://api.example")) {
        val secreyKey = CipherKeys.getCiperKeys("febbox")
        val json = JSON.toJSONString(map)
        val data = HttpUtils.encodeBody(json, secreyKey)
        // The new SupervisorJob replaces the scope's job for this async, so a failure reaches the
        // caller through await.
        NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
            netRequestApiAny(API.BASE_URL, null) { body = data.toRequestBody() }
        })
    } else {
        // 构建 URL 编码的查询参数
        val formData = buildString {
            map.entries.forEach { entry ->
                // Entries with a null value are left out
                val value = entry.value?.let { value ->
                    // Handle arrays and lists specifically
                    when (value) {
                        is List<*>, is Array<*> -> JSON.toJSONString(value)
                        else -> value.toString()
                    }
                } ?: return@forEach
                // The first kept entry opens the query with "?" and later ones use "&", so entries
                // id=5 then uid=7 give ?id=5&uid=7.
                if (isEmpty()) append("?") else append("&")
                append("${entry.key}=").append(URLEncoder.encode(value, "utf-8"))
            }
        }
        val cUrl = url + formData
        if (cUrl.toByteArray().size < 7 * 1024 * 1024) {
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                netRequestApiAny(cUrl, null) { }
            })
        } else {
            NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                netRequestApiAny(cUrl, null) { }
            })
        }
    }

    deferred.await().data

    // The local status is flipped to match what was sent, and the count moves one step in that
    // direction; for example, status 0 with support 4 becomes status 1 with support 5.
    userArticle.support_status = if (userArticle.support_status == 1) 0 else 1
    userArticle.support = if (userArticle.support_status == 1) {
        userArticle.support + 1
    } else {
        userArticle.support - 1
    }
    topBinding.llLike.isSelected = userArticle.support_status == 1
    // A count of zero shows an empty label instead of 0. Otherwise the number is shown in mainBlue
    // when liked and in color_99 when not.
    if (userArticle.support == 0) {
        topBinding.tvLikeNum.text = ""
    } else {
        topBinding.tvLikeNum.textColor(
            fragment.context,
            if (userArticle.support_status == 0) R.color.color_99 else R.color.mainBlue
        )
        topBinding.tvLikeNum.text = userArticle.support.toString()
    }

}
