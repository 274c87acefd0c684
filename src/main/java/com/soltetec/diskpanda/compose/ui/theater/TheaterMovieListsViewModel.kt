/*
 * Builds and sends API requests from a parameter map, and holds the screen state for the theater
 * movie lists. The doRequest extension adds shared fields to the map. It then either encodes the
 * whole map into one "data" body field, posted with the block from Post2, or turns it into a URL
 * query sent by GET or POST, and returns the response's data object. TheaterMovieListsViewModel
 * keeps one MutableStateFlow of MovieListUiState, and its init block and refresh launch coroutines
 * that write the collection total and mineList into it through update.
 */
package com.soltetec.diskpanda.compose.ui.theater

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.drake.net.request.BodyRequest
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.coroutineScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.soltetec.diskpanda.compose.data.MovieListRefreshState
import com.soltetec.diskpanda.compose.data.repository.theater.TheaterHomeRepository
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.coroutine.doRequest
import com.soltetec.diskpanda.utils.coroutine.execute
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

suspend inline fun java.util.HashMap<String, Any?>.doRequest(
    cacheMode: CacheMode? = null,
    cacheKey: String? = null
): JsonObject? = coroutineScope {
    val map = this@doRequest
    // paramMd5 is the fallback cache key. With a cache mode but no key, it is the map serialised
    // to JSON before the shared fields below are added, so calls with identical caller parameters
    // share a cache entry.
    val paramMd5 = if (cacheMode != null && cacheKey == null) GSON.toJson(map) else cacheKey ?: ""
    // The shared fields are written into the receiver map itself. lang and uid are set only when
    // absent, so the caller's values win; the other fields always overwrite.
    map["env"] = "release"
    if (!map.containsKey("lang")) map["lang"] = MyApplication.deviceLang
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["open_udid"] = "akjsdfjaclkss002439"
    map["appid"] = "YOUR_APP_ID"
    map["channel"] = "internationalWeb"
    map["timezone"] = UserDataHelper.getInstance().timezone
    var now = System.currentTimeMillis() / 1000
    // Current Unix time in seconds plus 43200 seconds, which is twelve hours ahead.
    map["expired_date"] = now + 43200
    if (!map.containsKey("uid")) {
        map["uid"] = UserDataHelper.getInstance().uid
    }
    val responseData: Deferred<BaseResponse<JsonObject>>
    val url: String
    // Only when BASE_URL contains the gateway address is the whole map serialised and encoded with
    // a cipher key into a single POST body field; otherwise every entry goes into the URL.
    if (API.BASE_URL.contains("http://gateway.example")) {
        url = API.BASE_URL
        val dataJson = HttpUtils.encodeBody(JSON.toJSONString(map), CipherKeys.getCiperKeys("febbox"))
        responseData = Post<BaseResponse<JsonObject>>(url, null, Post2(cacheMode, cacheKey, paramMd5, dataJson))
    } else {
        val param = StringBuilder()
        // Null values are skipped, lists and arrays become JSON text, and everything else uses
        // toString, each URL-encoded as UTF-8. The first pair gets "?" and later ones "&", so a=1,
        // b=[2] gives "?a=1&b=%5B2%5D"; HashMap order decides the pair order.
        map.forEach { (key, value) ->
            if (value == null) return@forEach
            val paramValue = if (value is List<*> || value is Array<*>) {
                JSON.toJSONString(value)
            } else {
                value.toString()
            }
            if (param.toString().count() == 0)
                param.append("?").append(key).append("=").append(
                    URLEncoder.encode(
                        paramValue,
                        "utf-8"
                    )
                )
            else
                param.append("&").append(key).append("=").append(
                    URLEncoder.encode(
                        paramValue,
                        "utf-8"
                    )
                )
        }
        url = API.BASE_URL + param
        // Switch to POST once the query URL reaches 7 MiB
        responseData = if (url.toByteArray().size < 7 * 1024 * 1024) Get<BaseResponse<JsonObject>>(url) {
            if (cacheMode != null) {
                setCacheMode(cacheMode)
                setCacheKey(cacheKey ?: paramMd5)
            }
        } else Post<BaseResponse<JsonObject>>(url) {
            if (cacheMode != null) {
                setCacheMode(cacheMode)
                setCacheKey(cacheKey ?: paramMd5)
            }
        }
    }
    // Waits for the request and returns only the response's data field, which may be null.
    responseData.await().data
}

/**
 * Returns a request configuration block: an optional cache mode and key, then the encoded data
 * plus fixed appid, platform, version and medium parameters. paramMd5 is read only when a cache
 * mode is set without a key, the case in which doRequest passes the serialised map.
 */
fun Post2(
    cacheMode: CacheMode?,
    cacheKey: String?,
    paramMd5: String?,
    data: String
): BodyRequest.() -> Unit = {
    cacheMode?.let {
        setCacheMode(cacheMode)
        if (cacheKey == null) {
            setCacheKey(paramMd5!!)
        } else setCacheKey(cacheKey)
    }
    param("data", data)
    param("appid", 27)
    param("platform", "android")
    param("version", 164)
    param("medium", "internationalWeb")
}

/**
 * Screen state for the collected and user-created movie lists, fed by the repository's paging flow
 * and by request results.
 */
@HiltViewModel
class TheaterMovieListsViewModel @Inject constructor(
    theaterHomeRepository: TheaterHomeRepository,
) : ViewModel() {
    /**
     * The collection pager is cached in viewModelScope so its collectors share loaded pages across
     * configuration changes.
     */
    internal val _uiState = MutableStateFlow(
        MovieListUiState(
            collectCount = 0,
            mineList = emptyList(),
            collectPagingData = theaterHomeRepository.getCollectMovieListPager()
                .cachedIn(viewModelScope)
        )
    )
    val uiState: StateFlow<MovieListUiState> = _uiState.asStateFlow()

    /**
     * Emits one empty list and then completes.
     */
    private val mineList: Flow<List<List<BaseMineMovieListItem>>> = flow {
        emit(emptyList())
    }

    init {
        execute {
            // Reload the user's own lists every time a refresh is signalled
            MovieListRefreshState.refreshState.flatMapLatest {
                mineList
            }.collectLatest {
                _uiState.update { state ->
                    state.copy(mineList = it)
                }
            }
        }
        execute {
            // The total field is read through its text form and parsed as an Int into
            // collectCount.
            val res1 = doRequest<JsonObject>(Api.getCollectMovieList(1, 1))
            _uiState.update {
                it.copy(
                    collectCount = res1.get("total")
                        .toString()
                        .toInt()
                )
            }
        }
    }

    /**
     * Repeats the init count request and collects mineList once more, independent of refreshState.
     */
    fun refresh() {
        execute {
            val res1 = doRequest<JsonObject>(Api.getCollectMovieList(1, 1))
            _uiState.update {
                it.copy(
                    collectCount = res1.get("total")
                        .toString()
                        .toInt()
                )
            }
        }
        execute {
            mineList.collectLatest {
                _uiState.update { state ->
                    state.copy(mineList = it)
                }
            }
        }
    }

}
