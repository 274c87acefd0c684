/*
 * Sends a cancel-follow request for the channel's userUid and then resets the channel header to
 * its unfollowed state. The parameter map from Api.cancelFollowChannel gets common fields added,
 * then goes out either as an encrypted JSON POST body or as a URL-encoded query string, depending
 * on API.BASE_URL. Once the response is awaited, it signals FollowChangedLiveData, clears the
 * article's follow flags and updates the views.
 */
package com.soltetec.diskpanda.view.activity.sub

import com.alibaba.fastjson.JSON
import com.android.resources.R
import com.drake.net.Get
import com.drake.net.Post
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.databinding.SubTopLayoutBinding
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.livedata.FollowChangedLiveData
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.UserArticleResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.helper.UserDataHelper

import java.net.URLEncoder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

suspend fun ChannelActivity.cancelFollow(scope: CoroutineScope, article: UserArticleResponse, tvBinding: SubTopLayoutBinding) {
    val params: HashMap<String, Any?> = Api.cancelFollowChannel(userUid)
    with(params) {
        put("env", "release")
        // Only lang keeps a value that Api.cancelFollowChannel already put in the map; the other
        // puts overwrite any existing key.
        if (!containsKey("lang")) {
            put("lang", MyApplication.getDeviceLang())
        }
        put("app_version", "12.4")
        put("platform", "android")
        put("open_udid", com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(this, "appid", "com.example.app", "channel", "internationalWeb"))
        val userDataHelper = UserDataHelper.Companion
        // expired_date is the current time in seconds plus 43200 (12 hours); putUid adds the uid
        // only when the map has none.
        if (!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(userDataHelper, this, "timezone") / 1000 + 60 * 60 * 12, this)) {
            com.drake.net.RequestParamHelpers.putUid(userDataHelper, this, "uid")
        }
    }
    val deferred: Deferred<BaseResponse<String>>
    // Base URLs with this substring get every parameter as one JSON string, encoded with the key
    // from CipherKeys and posted as the request body.
    if (API.BASE_URL.contains("http://api.example")) {
        var body = JSON.toJSONString(params)
        val aesKey = CipherKeys.getCiperKeys("febbox")
        body = HttpUtils.encodeBody(body, aesKey)
        deferred = scope.Post<BaseResponse<String>>(API.BASE_URL) { json(body) }
    } else {
        val urlParamsString = StringBuilder()
        for (entry in params.entries) {
            val key = entry.key
            val valueParam: Any? = entry.value
            if (valueParam != null) {
                // Lists and arrays become JSON text before URL encoding, so listOf(1, 2) is sent
                // as %5B1%2C2%5D; entries with a null value are left out entirely.
                val value = when (valueParam) {
                    is List<*> -> {
                        JSON.toJSONString(valueParam)
                    }
                    is Array<*> -> {
                        JSON.toJSONString(valueParam)
                    }
                    else -> {
                        valueParam.toString()
                    }
                }
                // The first kept entry opens the query with ? and later ones join with &, giving
                // for example ?env=release&platform=android. Key order follows HashMap iteration.
                if (urlParamsString.isEmpty()) {
                    urlParamsString.append("?").append(key).append("=").append(URLEncoder.encode(value, "utf-8"));
                } else {
                    urlParamsString.append("&").append(key).append("=").append(URLEncoder.encode(value, "utf-8"))
                }
            }
        }
        val path = API.BASE_URL + "$urlParamsString"
        // Query strings that grow too long are sent with POST instead of GET
        if (path.toByteArray().size < 1024 * 1024 * 7) {
            deferred = scope.Get<BaseResponse<String>>(path)
        } else {
            deferred = scope.Post<BaseResponse<String>>(path)
        }
    }
    // The returned data is discarded; awaiting only makes the steps below wait until the request
    // has finished.
    deferred.await().data
    FollowChangedLiveData.get().postValue(true)
    // When subscribe_info is null, both flag resets are skipped.
    article.subscribe_info?.follow = 0
    article.subscribe_info?.follow_notice = 0
    // Shows the follow button again and hides the arrow, notice and level views.
    tvBinding.llFollow.visible()
    tvBinding.tvFollow.text = getString(R.string.follow)
    tvBinding.ivDownArrow.gone()
    tvBinding.ivNotice.gone()
    tvBinding.flLevel.gone()
}
