/*
 * Deletes one article once the user confirms, then reports success and closes the dialog. Inside
 * the dialog's loading scope, onConfirm takes the parameter map from Api.deleteArticle and adds
 * user, device and expiry fields. It then either encrypts the map as a JSON body or turns it into
 * a URL query. After the response arrives, it shows a toast, posts true to
 * RefreshSubArticleLiveData and dismisses the dialog.
 */
package com.soltetec.diskpanda.view.dialog

import com.alibaba.fastjson.JSONObject
import com.android.resources.R
import com.drake.net.Get
import com.drake.net.Post
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.livedata.RefreshSubArticleLiveData
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.UserArticle
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.DeviceUtils
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.GetConfig
import com.soltetec.diskpanda.utils.PostBodyConfig
import com.soltetec.diskpanda.utils.PostCacheConfig
import com.soltetec.diskpanda.utils.scopeLoading
import java.net.URLEncoder
import kotlin.text.Charsets
import kotlinx.coroutines.Deferred

class DeleteArticleConfirmListener(private val dialog: ArticleDetailDialog,
                                   private val userArticle: UserArticle) : OnConfirmListener {
    override fun onConfirm() {
        dialog.scopeLoading {
            val map = Api.deleteArticle(userArticle.id)
            // uid is added only when Api.deleteArticle did not already supply one, so a supplied
            // value is kept.
            if (!map.containsKey("uid")) {
                map["uid"] = UserDataHelper.getInstance().uid
            }
            map["env"] = "test"
            map["lang"] = MyApplication.getDeviceLang()
            map["app_version"] = "8.8"
            map["platform"] = "android"
            map["appid"] = "com.topspeed.febbox2"

            map["channel"] = "internationalGoogle"
            map["open_udid"] = DeviceUtils.getAndroidID()
            map["timezone"] = UserDataHelper.getInstance().timezone

            // Current Unix seconds plus 43200; at 1000000000 seconds this gives "1000043200".
            map["expired_date"] =((System.currentTimeMillis() /  1000) + 43200).toString()

            val response: Deferred<BaseResponse<Any>>
            // Whether BASE_URL contains this host string alone decides between the encrypted-body
            // POST and the query-string request.
            if (API.BASE_URL.contains("http://api.cloudapp.example")) {
                // This host takes the parameters as an encrypted body
                val s = JSONObject.toJSONString(map)
                val json = HttpUtils.encodeBody(s, CipherKeys.getCiperKeys("febbox"))
                response = Post<BaseResponse<Any>>(
                    API.BASE_URL,
                    null,
                    PostBodyConfig(null, null, "", json)
                )
            } else {
                val params = StringBuilder()
                for ((key, value1) in map) {
                    if (value1 != null) {
                        // Lists and arrays are sent as JSON text inside one parameter, other
                        // values use toString, and null values are left out.
                        val value = (if (value1 is List<*> || value1 is Array<*>) {
                            JSONObject.toJSONString(value1)
                        } else {
                            value1.toString()
                        })
                        // The first parameter opens the query with "?" and later ones use "&"; for
                        // example {a=1, b=x y} becomes "?a=1&b=x+y".
                        if (params.toString().isEmpty()) {
                            params.append("?").append(key).append("=")
                                .append(URLEncoder.encode(value, "utf-8"))
                        } else {
                            params.append("&").append(key).append("=")
                                .append(URLEncoder.encode(value, "utf-8"))
                        }
                    }
                }
                // For logged-in users, the login token is added as fb_token after all map
                // parameters, without URL encoding.
                if (UserDataHelper.getInstance().isLogin) {
                    params.append("&fb_token=").append(UserDataHelper.getInstance().userInfo?.login_token)
                }
                val url = API.BASE_URL + params
                // The limit counts the UTF-8 bytes of the whole URL: 7 * 1024 * 1024 = 7340032
                // bytes.
                val bytes = url.toByteArray(Charsets.UTF_8)
                // Very long query URLs are sent as POST instead of GET
                if( bytes.size< 7 * 1024 * 1024){
                    response = Get<BaseResponse<Any>>(
                        url,
                        null,
                        GetConfig(null, null, "")
                    )
                }else{
                    response = Post<BaseResponse<Any>>(
                        url,
                        null,
                        PostCacheConfig(null, null, "")
                    )
                }
            }

            // Suspends until the request finishes; if await throws, the toast, refresh and dismiss
            // below are skipped.
            val baseResponse = response.await()
            val data = baseResponse.data
            ToastUtils.showShort(dialog.getString(R.string.deleted))
            RefreshSubArticleLiveData.get().value = true
            // dismissAllowingStateLoss still closes the dialog if its state has already been
            // saved.
            dialog.dismissAllowingStateLoss()
        }
    }
}
