/*
 * Deletes an article on the server once the user confirms, inside the fragment's loading scope.
 * The method builds a parameter map from Api.deleteArticle plus common client fields. The BASE_URL
 * prefix picks the transport: an encoded JSON body, or a query-string URL sent by GET or by
 * netRequestApiAny depending on its byte length. After the request is awaited, the method shows a
 * toast, posts true to RefreshSubArticleLiveData and finishes the hosting activity.
 */
package com.soltetec.diskpanda.view.fragment

import com.alibaba.fastjson.JSON
import com.android.resources.R
import com.drake.net.internal.NetDeferred
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.livedata.RefreshSubArticleLiveData
import com.soltetec.diskpanda.model.UserArticle
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.scopeLoading
import com.soltetec.diskpanda.utils.tool.ToastUtils
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class DeleteArticleConfirmListener(private val fragment: ArticleDetailFragment, private val userArticle: UserArticle) :
    OnConfirmListener {
    override fun onConfirm() {
        fragment.scopeLoading {
            val params = Api.deleteArticle(userArticle.id)
            params["env"] = "release"
            // lang and uid are only filled when Api.deleteArticle left them out, while the other
            // common keys always overwrite.
            if (!params.containsKey("lang")) {
                params["lang"] = MyApplication.getDeviceLang()
            }
            params["app_version"] = "12.4"
            params["platform"] = "android"
            params["appid"] = "YOUR_APP_ID"
            params["channel"] = "internationalWeb"
            params["open_udid"] = MyApplication.getOpenUdid()
            params["timezone"] = UserDataHelper.getInstance().timezone
            // request expires 12 hours from now, in seconds
            params["expired_date"] = System.currentTimeMillis() / 1000 + 43200
            if (!params.containsKey("uid")) {
                params["uid"] = UserDataHelper.getInstance().uid
            }
            val deferred = if (API.BASE_URL.startsWith("http://api.example")) {
                val json = JSON.toJSONString(params)
                // The whole map is serialized to JSON and encoded with the "febbox" key set, then
                // sent as the request body rather than in the URL.
                val post = HttpUtils.encodeBody(json, CipherKeys.getCiperKeys("febbox"))
                // Each branch wraps its request in a NetDeferred running on IO with its own
                // SupervisorJob, so every branch yields the same type for the await below.
                NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                    netRequestApiAny(API.BASE_URL, null) { this.json(post) }
                })
            } else {
                val builder = StringBuilder()
                for ((key, value1) in params) {
                    // A null value drops the key entirely instead of sending an empty value.
                    if (value1 == null) {
                        continue
                    } else {
                        // Lists and arrays go out as JSON text, e.g. listOf(1, 2) becomes "[1,2]",
                        // which URL-encodes to "%5B1%2C2%5D".
                        val value = if (value1 is List<*> || value1 is Array<*>) {
                            JSON.toJSONString(value1)
                        } else {
                            value1.toString()
                        }
                        // The first pair gets "?" and later pairs "&", e.g.
                        // "?env=release&platform=android", in the map's iteration order.
                        if (builder.isEmpty()) {
                            builder.append("?").append(key).append("=").append(URLEncoder.encode(value, "utf-8"))
                        } else {
                            builder.append("&").append(key).append("=").append(URLEncoder.encode(value, "utf-8"))
                        }
                    }
                }
                val url = API.BASE_URL + builder
                val size = url.toByteArray().size
                // Limit is 7,340,032 bytes of the encoded URL; longer URLs go through
                // netRequestApiAny as a POST.
                if (size < 1024 * 1024 * 7) {
                    NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                        netRequestApiGet(url, null) {}
                    })
                } else {
                    NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                        netRequestApiAny(url, null) {}
                    })
                }
            }
            // If await throws, the toast, refresh signal and finish below are skipped.
            deferred.await().data
            ToastUtils.showShort(fragment.getString(R.string.deleted))
            RefreshSubArticleLiveData.get().setValue(true)
            // If the fragment is detached, activity is null and nothing is finished.
            fragment.activity?.finish()
        }
    }
}
