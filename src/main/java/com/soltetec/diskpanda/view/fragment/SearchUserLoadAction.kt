/*
 * Loads one page of user search results into a PageRefreshLayout. invoke builds the parameter map
 * from the fragment's keyword and the layout's page index with a page size of 10, adds device and
 * session fields, then either posts an encrypted body or sends the parameters as a URL query. The
 * parsed user_list goes to addData, where the private helpers decide the empty state and whether
 * the page was full.
 */
package com.soltetec.diskpanda.view.fragment

import com.alibaba.fastjson.JSON
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.net.Get
import com.drake.net.Post
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.FollowUser
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import java.util.UUID
import kotlinx.coroutines.CoroutineScope

/**
 * True only for exactly 10 users, the page size requested in invoke; ba is not read. Example: 7
 * results give false.
 */
private fun isFullPage(it: List<FollowUser>, ba: BindingAdapter): Boolean =
    it.size == 10

/**
 * An empty result counts as empty only on page 1; an empty later page gives false.
 */
private fun isFirstPageEmpty(refreshLayout: PageRefreshLayout, it: List<FollowUser>): Boolean =
    refreshLayout.index == 1 && it.isEmpty()

class SearchUserLoadAction(val fragment: SearchUserFragment, val refreshLayout: PageRefreshLayout) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val requestParams = Api.searchAllUser(
            fragment.keyword,
            this@SearchUserLoadAction.refreshLayout.index,
            10
        ).also {
            it["env"] = "release"
            if (!it.containsKey("lang")) {
                it["lang"] = MyApplication.deviceLang
            }
            it["app_version"] = "12.4"
            it["platform"] = "android"
            it["appid"] = "YOUR_APP_ID"
            it["channel"] = "internationalWeb"
            // A fresh random UUID is made on every call, so no two requests share it.
            it["open_udid"] = UUID.randomUUID().toString()
            it["timezone"] = UserDataHelper.getInstance().timezone
            // 请求有效期：当前时间（秒）+ 12 小时
            it["expired_date"] = System.currentTimeMillis() / 1000 + 12 * 60 * 60
            if (!it.containsKey("uid")) {
                it["uid"] = UserDataHelper.getInstance().uid
            }
        }

        // 主接口地址使用加密请求体，其余地址把参数拼到 URL 上
        val call = if (API.BASE_URL.contains("http://files.example")) {
            // The whole parameter map is serialized to JSON, encoded with the named cipher keys,
            // and sent as the single data field.
            val encryptedBody = HttpUtils.encodeBody(
                JSON.toJSONString(requestParams),
                CipherKeys.getCiperKeys("febbox")
            )
            coroutineScope.Post<BaseResponse<JsonObject>>(API.BASE_URL) {
                param("data", encryptedBody)
            }
        } else {
            // Null values are skipped; the first kept pair opens with ?, later ones with &, so
            // lang=en and uid=5 give ?lang=en&uid=5, and lists or arrays become JSON before
            // URL-encoding.
            val query = StringBuilder()
            for ((key, value) in requestParams) {
                if (value != null) {
                    val text = if (value !is List<*> && value !is Array<*>) {
                        value.toString()
                    } else {
                        JSON.toJSONString(value)
                    }
                    if (query.toString().isEmpty()) {
                        query.append("?").append(key).append("=")
                    } else {
                        query.append("&").append(key).append("=")
                    }
                    query.append(URLEncoder.encode(text, "utf-8"))
                }
            }
            val url = API.BASE_URL + query
            // URL 过长时改用 POST
            if (url.toByteArray(Charsets.UTF_8).size < 7340032) {
                coroutineScope.Get<BaseResponse<JsonObject>>(url)
            } else {
                coroutineScope.Post<BaseResponse<JsonObject>>(url)
            }
        }

        val searchResponse = call.await()

        // This cast throws if data is not a JsonObject, since it sits outside the runCatching
        // below.
        val elem = (searchResponse.data as JsonObject).get("user_list")

        // Any parse exception or non-list result falls back to an empty list, so addData always
        // receives a list.
        val userList: List<FollowUser> = GSON.runCatching {
            fromJson<Any?>(elem.toString(), ParameterizedTypeImpl(FollowUser::class.java)) as? List<FollowUser>
        }.getOrNull() ?: ArrayList()

        refreshLayout.addData(
            userList,
            isEmpty = { isFirstPageEmpty(refreshLayout, userList) }
        ) {
            isFullPage(userList, this)
        }
    }
}
