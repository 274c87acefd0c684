/*
 * Fetches pages of a book list from the remote API. It exposes them as a suspend call returning
 * one page, and as Paging flows built on paging sources that take the same filter arguments.
 * getBooksListPageData builds a parameter map and adds client, time and user fields to it. It
 * sends the map on the IO dispatcher, either as an encoded POST body or as a query string, then
 * parses the returned list and fills each item's percentFormat from its progress string.
 */
package com.soltetec.diskpanda.compose.data.repository.book

import android.util.Log
import androidx.paging.Pager
import androidx.paging.PagingData
import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.compose.paging.getDefaultPagingConfig
import com.soltetec.diskpanda.compose.paging.pagingsource.BooksListPagingSource
import com.soltetec.diskpanda.compose.paging.pagingsource.CustomBooksListPagingSource
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * The constructor takes no arguments and the class has no fields, so the singleton shares no state
 * between calls.
 */
@Singleton
class DefaultBooksListRepository @Inject constructor(
) : BooksListRepository {

    override suspend fun getBooksListPageData(
        over: String,
        sort: String,
        ext: String,
        keyword: String,
        page: Int,
        pageSize: Int
    ): List<FilePreviewModel> {
        // The map from Api.getBookList is filled in place by every step below, so later steps see
        // the keys added by earlier ones.
        val params = Api.getBookList(over, sort, ext, keyword, page, pageSize)
        val response =
            withContext(Dispatchers.IO) {
                val cacheMode: CacheMode? = null
                val cacheKey: String? = null
                val paramMd5 = if (cacheMode != null && cacheKey == null) {
                    GSON.toJson(params)
                } else {
                    cacheKey ?: ""
                }
                params["env"] = "release"
                // A caller-supplied lang wins; the device language is only a fallback.
                if (!params.containsKey("lang")) {
                    params["lang"] = MyApplication.deviceLang
                }
                params["app_version"] = "12.4"
                params["platform"] = "android"
                params["open_udid"] =
                    com.drake.net.RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(
                        params,
                        "appid",
                        "YOUR_APP_ID",
                        "channel",
                        "internationalWeb"
                    )
                // The helper's millisecond result is turned into seconds and pushed twelve hours
                // ahead, e.g. 1,700,000,000,000 ms gives 1,700,000,000 + 43,200 = 1,700,043,200.
                val needToLockExpiredTime =
                    com.drake.net.RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, params, "timezone") / 1000 + 43200 /*12小时*/
                // putUid runs only when this helper returns false, so uid is written by at most
                // one of the two calls.
                if (!com.drake.net.RequestParamHelpers.putExpiredDateAndHasUid("expired_date", "uid", needToLockExpiredTime, params)) {
                    com.drake.net.RequestParamHelpers.putUid(UserDataHelper.Companion, params, "uid")
                }
                // The choice of transport depends only on the prefix of the base URL.
                val deferred = if (API.BASE_URL.startsWith("http://api.example")) {
                    // The whole parameter map, with all fields added above, is serialized to JSON
                    // and encoded with the named cipher keys. It then travels as the single "data"
                    // field next to the fixed fields below.
                    val encodedBody =
                        HttpUtils.encodeBody(JSON.toJSONString(params), CipherKeys.getCiperKeys("febbox"))
                    Post<BaseResponse<JsonObject>>(API.BASE_URL) {
                        if (cacheMode != null) {
                            setCacheMode(cacheMode)
                            setCacheKey(cacheKey ?: paramMd5)
                        }
                        com.drake.net.RequestParamHelpers.addTextAndNumberParams(this, "data", encodedBody, 27, "appid")
                        com.drake.net.RequestParamHelpers.addTextAndNumberParams(this, "platform", "android", 164, "version")
                        param("medium", "internationalWeb")
                    }
                } else {
                    // Build the query string, skipping null values
                    val sb = StringBuilder()
                    // Null values are dropped. Lists and arrays are sent as JSON text and
                    // everything else via toString, each URL-encoded as UTF-8, so a keyword "a b"
                    // is sent as "a+b".
                    for ((key, value) in params) {
                        if (value != null) {
                            val valueText: String = if (value is List<*> || value is Array<*>) {
                                JSON.toJSONString(value)
                            } else {
                                value.toString()
                            }
                            // Only the first pair that is actually written gets "?"; every later
                            // pair is joined with "&".
                            if (sb.toString().isEmpty()) {
                                sb.append("?")
                                    .append(key)
                                    .append("=")
                                    .append(URLEncoder.encode(valueText, "utf-8"))
                            } else {
                                sb.append("&")
                                    .append(key)
                                    .append("=")
                                    .append(URLEncoder.encode(valueText, "utf-8"))
                            }
                        }
                    }
                    val mUrl = "${API.BASE_URL}$sb"
                    // URLs of 7 MB or more are sent as POST instead of GET
                    if (mUrl.toByteArray().size < 7 * 1024 * 1024) {
                        Get<BaseResponse<JsonObject>>(mUrl) {
                            if (cacheMode != null) {
                                setCacheMode(cacheMode)
                                setCacheKey(cacheKey ?: paramMd5)
                            }
                        }
                    } else {
                        Post<BaseResponse<JsonObject>>(mUrl) {
                            if (cacheMode != null) {
                                setCacheMode(cacheMode)
                                setCacheKey(cacheKey ?: paramMd5)
                            }
                        }
                    }
                }
                // await suspends until the chosen request finishes; only the data part of the
                // response leaves the IO block.
                deferred.await().data
            }
        val json = response["list"]
        val type = ParameterizedTypeImpl(FilePreviewModel::class.java)
        // A parse failure, or a result that is not a list, yields an empty list instead of an
        // exception, so callers never see null here.
        val dataList = runCatching {
            GSON.fromJson<Any>(json.toString(), type) as? List<FilePreviewModel>
        }.getOrNull() ?: ArrayList()
        for (item in dataList) {
            if (item.book_progress != null) {
                // The progress string is expected as three comma-separated fields; any other count
                // leaves the item untouched.
                val progress = item.book_progress?.progress?.split(",")
                if (progress != null && progress.size == 3) {
                    try {
                        val first4 = progress[0].toInt()
                        val second4 = progress[1].toDouble()
                        val third4 = progress[2].toInt()
                        // When the third field is 1, the second field is shown directly, e.g.
                        // "3,45.678,1" gives "45.68%", while exactly 1.0 counts as finished.
                        if (third4 == 1) {
                            if (second4 == 1.0) {
                                item.book_progress?.over = 1
                                item.percentFormat = "100%"
                            } else {
                                val formatValue = String.format(Locale.ENGLISH, "%.2f", second4)
                                item.percentFormat = "$formatValue%"
                            }
                        } else {
                            // Otherwise the first field is compared with the third: equal values,
                            // as in "120,0,120", mark the item finished; unequal ones, as in
                            // "30,0,120", use calPercent(30, 120).
                            if (third4 == first4) {
                                item.percentFormat = "100%"
                                item.book_progress?.over = 1
                            } else {
                                val percent = TimeUtils.calPercent(first4, third4)
                                item.percentFormat = "$percent%"
                            }
                        }
                    } catch (_: Exception) {
                    }
                    Log.d("das", "")
                }
            }
        }
        // Items are changed in place, so the returned list is the parsed list itself, possibly
        // empty.
        return dataList
    }

    override fun getBooksListPager(
        over: String,
        sort: String,
        ext: String,
        keyword: String
    ): Flow<PagingData<FilePreviewModel>> {
        // 20 is passed to getDefaultPagingConfig. The factory builds a new BooksListPagingSource
        // each time Pager asks, which Paging needs after every invalidation.
        return Pager(
            config = getDefaultPagingConfig(20),
            pagingSourceFactory = {
                BooksListPagingSource(over, sort, ext, keyword)
            },
        ).flow
    }

    override fun getCustomBookListPager(
        id: String,
        over: String,
        sort: String,
        ext: String,
        keyword: String
    ): Flow<PagingData<FilePreviewModel>> {
        // Same setup as getBooksListPager, but the source also receives the custom list id.
        return Pager(
            config = getDefaultPagingConfig(20),
            pagingSourceFactory = {
                CustomBooksListPagingSource(id, over, sort, ext, keyword)
            },
        ).flow
    }
}
