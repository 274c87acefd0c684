/*
 * Loads the user's book groups from the server and exposes them to Compose as a list of tabs,
 * reloading each time BookGroupsRefreshState.refreshState emits. tabGroupList passes each emission
 * to emitGroups. emitGroups adds common fields to the request parameters, sends them either
 * encrypted or as a query string, and turns group_list into CustomBookTabGroup entries. The
 * refresh flag is Compose state that stays true while a load runs. Every returned list starts with
 * an "all" tab and ends with a "folders" tab, with the server groups between them.
 */
package com.soltetec.diskpanda.compose.ui.book

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.android.resources.R
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.compose.data.BookGroupsRefreshState
import com.soltetec.diskpanda.compose.model.AllBookTabGroup
import com.soltetec.diskpanda.compose.model.BookGroup
import com.soltetec.diskpanda.compose.model.BookTabGroup
import com.soltetec.diskpanda.compose.model.CustomBookTabGroup
import com.soltetec.diskpanda.compose.model.FolderBookTabGroup
import com.soltetec.diskpanda.core.common.WhileUiLongSubscribed as whileUiLongSubscribed
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.CommonUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import java.lang.reflect.ParameterizedType
import java.net.URLEncoder
import javax.inject.Inject

@HiltViewModel
class BooksScreenViewModel @Inject constructor(@ApplicationContext context: Context) : ViewModel() {
    var loading by mutableStateOf(false)

    var refresh by mutableStateOf(false)

    var searchKeyword by mutableStateOf("")

    fun onSearchKeywordChanged(keyword: String) {
        searchKeyword = keyword
    }

    fun onSearchTriggered(keyword: String) {
    }

    /**
     * Starts as an empty list until the first load finishes. The map step runs one emission at a
     * time, so a new refresh waits for the current request. The upstream stays active according to
     * the whileUiLongSubscribed policy.
     */
    val tabGroupList: StateFlow<List<BookTabGroup>> = BookGroupsRefreshState.refreshState.map { emitGroups(context) }
        .stateIn(viewModelScope, whileUiLongSubscribed, emptyList())

    /**
     * Emit BookGroups
     */
    private suspend fun emitGroups(context: Context): List<BookTabGroup> {
        // Both the success path and the catch branch reach the reset below, so a failed request
        // does not leave refresh set to true.
        refresh = true
        val groupList = try {
            val params = Api.getBookGroupList()
            val cacheMode: CacheMode? = null
            val cacheKey: String? = null
            val body = withContext(Dispatchers.IO) {
                // Cache key is taken from the parameters before the common fields are added
                val paramMd5: String? = if (cacheMode != null && cacheKey == null) {
                    GSON.toJson(params)
                } else {
                    cacheKey ?: ""
                }
                params.apply {
                    this["env"] = "release"
                    // lang and uid are filled only when the caller's parameters lack them. The
                    // other common fields always overwrite any existing value.
                    if (!this.containsKey("lang")) {
                        val lang = MyApplication.getDeviceLang()
                        this["lang"] = lang
                    }
                    this["app_version"] = "12.4"
                    this["platform"] = "android"
                    this["appid"] = "YOUR_APP_ID"
                    this["channel"] = "internationalWeb"
                    this["open_udid"] = CommonUtils.getUniqueId()
                    this["timezone"] = UserDataHelper.instance.getTimeZone()
                    // Expiry is the current Unix time in seconds plus 43200, which is twelve
                    // hours. For example, 1000 becomes 44200.
                    this["expired_date"] = System.currentTimeMillis() / 1000 + 43200
                    if (!this.containsKey("uid")) {
                        this["uid"] = UserDataHelper.instance.getUid()
                    }
                }
                // When the base URL has this prefix, the whole parameter map is serialized to JSON
                // and encoded with the cipher key. It is then sent as the single "data" form
                // field, along with fixed appid, platform, version and medium fields.
                val deferred = if (API.BASE_URL.startsWith("http://api.cloud.example")) {
                    val encodeParams = HttpUtils.encodeBody(JSON.toJSONString(params), CipherKeys.getCiperKeys("febbox"))
                    val baseUrl = API.BASE_URL
                    Post<BaseResponse<JsonObject>>(baseUrl) {
                        if (cacheMode != null) {
                            setCacheMode(cacheMode)
                            setCacheKey(cacheKey ?: paramMd5!!)
                        }
                        param("data", encodeParams)
                        param("appid", 27)
                        param("platform", "android")
                        param("version", 164)
                        param("medium", "internationalWeb")
                    }
                }else{
                    // Builds the query string. Null values are skipped, lists and arrays are
                    // written as JSON, and every value is URL-encoded as UTF-8. The first pair
                    // gets "?" and later pairs get "&". For example, {a=1, b=["x"]} becomes
                    // ?a=1&b=%5B%22x%22%5D.
                    val stringBuilder = StringBuilder()
                    for (entry in params) {
                        val key = entry.key
                        val value = entry.value
                        if (value != null) {
                            val valueStr = if (value is List<*> || value is Array<*>) {
                                JSON.toJSONString(value)
                            } else {
                                value.toString()
                            }
                            if (stringBuilder.isEmpty()) {
                                stringBuilder.append("?").append(key).append("=").append(URLEncoder.encode(valueStr,"utf-8"))
                            } else {
                                stringBuilder.append("&").append(key).append("=").append(URLEncoder.encode(valueStr,"utf-8"))
                            }
                        }
                    }
                    val url = API.BASE_URL + stringBuilder.toString()
                    // Too long URLs are sent as POST instead of GET
                    if (url.toByteArray().size < 1024 * 1024 * 7) {
                        Get<BaseResponse<JsonObject>>(url) {
                            if (cacheMode != null) {
                                setCacheMode(cacheMode)
                                setCacheKey(cacheKey ?: paramMd5!!)
                            }
                        }
                    } else {
                        Post<BaseResponse<JsonObject>>(url) {
                            if (cacheMode != null) {
                                setCacheMode(cacheMode)
                                setCacheKey(cacheKey ?: paramMd5!!)
                            }
                        }
                    }
                }
                // Waits for the request on the IO dispatcher and returns only the data part of the
                // response.
                deferred.await().data
            }
            // group_list is serialized back to JSON and parsed by Gson into List<BookGroup>.
            // runCatching turns a parse error into an empty list instead of sending it to the
            // outer catch.
            val groupListElement = body["group_list"]
            val jsonObj = GSON.toJson(groupListElement)
            val type: ParameterizedType = ParameterizedTypeImpl(BookGroup::class.java)
            val mutableListOf = GSON.runCatching {
                this.fromJson<List<BookGroup>>(jsonObj, type)
            }.getOrNull() ?: mutableListOf()

            mutableListOf.map {
                CustomBookTabGroup(name = it.name, bookGroup = it)
            }
        } catch (e: Exception) {
            // Any network or parsing exception leaves no server groups, but the fixed "all" and
            // "folders" tabs are still returned.
            emptyList()
        }
        refresh = false
        return listOf(AllBookTabGroup(name = context.getString(R.string.all)))
            .plus(groupList)
            .plus(
                listOf(
                    FolderBookTabGroup(name = context.getString(R.string.folders))
                )
            )
    }
}
