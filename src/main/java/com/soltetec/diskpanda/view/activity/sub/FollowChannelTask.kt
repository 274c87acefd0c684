/*
 * Sends a follow-channel request for the activity's user, then marks the article and the header
 * views as followed. The parameters from Api.followChannel get device, user and expiry fields
 * added. They are then either encrypted into a JSON body or put into the URL's query string,
 * depending on the base URL's prefix. The request runs as a CancelFollowRequest on the IO
 * dispatcher, and execute suspends until it finishes. The UI is updated only after a successful
 * response.
 */
package com.soltetec.diskpanda.view.activity.sub

import com.alibaba.fastjson.JSON
import com.drake.net.internal.NetDeferred
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.databinding.SubTopLayoutBinding
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.livedata.FollowChangedLiveData
import com.soltetec.diskpanda.model.UserArticleResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext
import okhttp3.RequestBody.Companion.toRequestBody

class FollowChannelTask (
    private val activity: ChannelActivity,
    private val article: UserArticleResponse,
    private val binding: SubTopLayoutBinding,
) {
    suspend fun execute() {
        // Requests run in the caller's context so its exception handler reaches the request
        val scope = CoroutineScope(currentCoroutineContext())
        val params: HashMap<String, Any?> = Api.followChannel(activity.userUid)
        params["env"] = "release"
        // Keeps lang and uid if Api.followChannel already set them. The other fields here
        // overwrite its values.
        if (!params.containsKey("lang")) {
            params["lang"] = MyApplication.deviceLang
        }
        params["app_version"] = "12.4"
        params["platform"] = "android"
        params["appid"] = "YOUR_APP_ID"
        params["channel"] = "internationalWeb"
        params["open_udid"] = MyApplication.openUdid
        params["timezone"] = UserDataHelper.getInstance().timezone
        // Expires 12 hours from now, in seconds
        params["expired_date"] = System.currentTimeMillis() / 1000 + 43200
        if (!params.containsKey("uid")) {
            params["uid"] = UserDataHelper.getInstance().uid
        }

        // In the encrypted branch the whole map becomes one JSON string, encoded with the cipher
        // keys and sent as the POST body to the bare base URL.
        val deferred = if (API.BASE_URL.startsWith("http://backend.example")) {
            val jsonStr = JSON.toJSONString(params)
            val encodeBody = HttpUtils.encodeBody(jsonStr, CipherKeys.getCiperKeys("febbox"))
            // The fresh SupervisorJob replaces the caller's Job, so the request is not a child of
            // the caller's job. Its failure reaches this method only through await.
            NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                CancelFollowRequest(API.BASE_URL, null) {
                    body = encodeBody.toRequestBody()
                }.execute()
            })

        } else {
            var url = API.BASE_URL
            // Skips null values. Lists and arrays are sent as JSON text and other values through
            // toString, each one URL-encoded. For example, {a=1, b=[2]} could give ?a=1&b=%5B2%5D.
            val query = buildString {
                params.forEach { (k, v) ->
                    if (v != null) {
                        val str = if (v is List<*> || v is Array<*>) JSON.toJSONString(v) else v.toString()
                        val first = if (isEmpty()) "?" else "&"
                        append(first).append(k).append("=").append(URLEncoder.encode(str, "utf-8"))
                    }
                }
            }
            url += query
            // The size counts the bytes of the full URL, query included. 7 * 1024 * 1024 is
            // 7,340,032 bytes.
            val bodySize = url.toByteArray().size
            // 7 MB
            if (bodySize < 7 * 1024 * 1024) {
                NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                    CancelFollowRequest(url, null) {
                    }.execute()
                })
            } else {
                NetDeferred(scope.async(Dispatchers.IO + SupervisorJob()) {
                    CancelFollowRequest(url, null) {
                    }.execute()
                })
            }
        }
        // await rethrows any request or converter failure, so the follow-state updates below run
        // only on success.
        val result = deferred.await()
        result.data
        FollowChangedLiveData.get().postValue(true)

        // Sets follow to 1 and notices to off, which matches the ic_notice_off icon set below.
        article.subscribe_info?.apply {
            follow=1
            follow_notice=0
        }
        with(binding){
            tvFollow.text = activity.getString(com.android.resources.R.string.followed)
            ivNotice.visible()
            ivDownArrow.visible()
            llFollow.gone()
            flLevel.visible()

            ivNotice.setImageResource(com.soltetec.diskpanda.R.mipmap.ic_notice_off)
        }
        // Reloads the page so its content shows the new follow state.
        activity.binding.pageRefresh.autoRefresh()
    }
}
