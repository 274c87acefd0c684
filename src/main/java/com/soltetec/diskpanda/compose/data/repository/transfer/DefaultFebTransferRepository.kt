/*
 * Builds and sends the request for transfer link data, and implements the transfer repository on
 * top of paging sources and request helpers. requestFebTransferLinks fills the parameter map with
 * shared client fields. It then either posts the map as an encrypted JSON body, or turns it into a
 * query string sent by GET, or by POST when the URL is too long. The three senders apply the same
 * cache settings. The repository methods fetch a JSON object, take its "transfer" or "list" field,
 * parse that with Gson and add display texts for time, size and expiry.
 */
@file:JvmName("DefaultFebTransferRepositoryKt")
@file:JvmMultifileClass
package com.soltetec.diskpanda.compose.data.repository.transfer

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.RequestParamHelpers
import com.drake.net.cache.CacheMode
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import kotlinx.coroutines.CoroutineScope
import java.net.URLEncoder
import androidx.paging.Pager
import androidx.paging.PagingData
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.soltetec.diskpanda.compose.model.FebTransfer
import com.soltetec.diskpanda.compose.model.FebTransferEmail
import com.soltetec.diskpanda.compose.model.FebTransferItem
import com.soltetec.diskpanda.compose.paging.getDefaultPagingConfig
import com.soltetec.diskpanda.compose.paging.pagingsource.FebTransferLinksPagingSource
import com.soltetec.diskpanda.compose.paging.pagingsource.FenTransferPagingSource
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.SharedLink
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.doRequest
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

/**
 * Mutates the caller's map by adding the shared parameters, and returns only the data field of the
 * response.
 */
internal suspend fun CoroutineScope.requestFebTransferLinks(
    map: HashMap<String, Any?>,
    cacheMode: CacheMode?,
    cacheKey: String?,
): com.google.gson.JsonObject {
    // The key is derived before the shared parameters are added, so it never includes the timezone
    // or expiry values that change on every call. With a cache mode and no key, the map's JSON is
    // used; otherwise the given key, or "" when none is given.
    val cacheKeyValue = if (cacheMode != null && cacheKey == null) {
        GSON.toJson(map)
    } else {
        cacheKey ?: ""
    }
    map["env"] = "release"
    if (!map.containsKey("lang")) {
        map["lang"] = MyApplication.deviceLang
    }
    map["app_version"] = "12.4"
    map["platform"] = "android"
    map["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(map, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
    // The expiry is the current time in seconds plus 60*60*12 = 43200, that is twelve hours ahead.
    // When this helper returns false, the uid is put through putUid instead.
    if (!RequestParamHelpers.putExpiredDateAndHasUid(
            "expired_date",
            "uid",
            RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper.Companion, map, "timezone") / 1000 + 60 * 60 * 12,
            map
        )
    ) {
        RequestParamHelpers.putUid(UserDataHelper.Companion, map, "uid")
    }

    // The base URL prefix alone decides between the encrypted POST body and the plain query
    // string.
    val content: BaseResponse<com.google.gson.JsonObject> = if (API.BASE_URL.startsWith("http://api.example")) {
        // This host takes the parameters as an encrypted body
        val json = JSON.toJSONString(map)
        val s = HttpUtils.encodeBody(json, CipherKeys.getCiperKeys("febbox"))
        requestLinksEncoded(cacheMode, cacheKey, cacheKeyValue, s)
    } else {
        val sb = java.lang.StringBuilder()
        // Null values are skipped. Lists and arrays are sent as JSON text and every other value
        // through its string form, with each value URL-encoded as UTF-8. The first pair is
        // preceded by "?" and each later one by "&", in the HashMap's iteration order.
        for ((key, value) in map) {
            value?.let {
                val valueStr =
                    if (it is java.util.List<*> || it is Array<*>) JSON.toJSONString(
                        it
                    ) else "$it"
                if (sb.isEmpty()) {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(sb, "?", key, "=")
                    sb.append(URLEncoder.encode(valueStr, "utf-8"))
                } else {
                    androidx.compose.ui.focus.QueryStringHelpers.appendKey(sb, "&", key, "=")
                    sb.append(URLEncoder.encode(valueStr, "utf-8"))
                }
            }
        }
        val path = RequestParamHelpers.urlWithQuery(API.BASE_URL, sb)
        // 7 * 1024 * 1024 = 7,340,032 bytes; a URL of this size or more is sent by POST instead of
        // GET.
        val maxUrlLength = 7 * 1024 * 1024
        // Very large query URLs go through a separate request
        if (path.toByteArray().size < maxUrlLength) {
            requestLinksPlain(cacheMode, cacheKey, cacheKeyValue, path)
        } else {
            requestLinksLarge(cacheMode, cacheKey, cacheKeyValue, path)
        }
    }
    return content.data
}

/**
 * Posts the encrypted body to the base URL. The cache key applied last is cacheKeyValue, which
 * equals cacheKey whenever one was given.
 */
private suspend fun CoroutineScope.requestLinksEncoded(
    cacheMode: CacheMode?,
    cacheKey: String?,
    cacheKeyValue: String,
    encoded: String,
) = Post<BaseResponse<com.google.gson.JsonObject>>(API.BASE_URL) {
    json(encoded)
    if (cacheMode != null) {
        setCacheMode(cacheMode)
    }
    if (cacheKey != null) {
        setCacheKey(cacheKey)
    }
    setCacheKey(cacheKeyValue)
}.await()

/**
 * Sends the full query URL by GET, with the same cache handling as the encrypted request.
 */
private suspend fun CoroutineScope.requestLinksPlain(
    cacheMode: CacheMode?,
    cacheKey: String?,
    cacheKeyValue: String,
    path: String,
) = Get<BaseResponse<com.google.gson.JsonObject>>(path) {
    if (cacheMode != null) {
        setCacheMode(cacheMode)
    }
    if (cacheKey != null) {
        setCacheKey(cacheKey)
    }
    setCacheKey(cacheKeyValue)
}.await()

/**
 * Sends the full query URL by POST, used only for URLs at or above the length limit.
 */
private suspend fun CoroutineScope.requestLinksLarge(
    cacheMode: CacheMode?,
    cacheKey: String?,
    cacheKeyValue: String,
    path: String,
) = Post<BaseResponse<com.google.gson.JsonObject>>(path) {
    if (cacheMode != null) {
        setCacheMode(cacheMode)
    }
    if (cacheKey != null) {
        setCacheKey(cacheKey)
    }
    setCacheKey(cacheKeyValue)
}.await()

/**
 * A single injected instance serves as the data source for the transfer screens and for their
 * paging sources.
 */
@Singleton
class DefaultFebTransferRepository @Inject constructor() : FebTransferRepository {
    // Pages of 20; the paging source gets this repository, so it can fetch through it.
    override fun getFebTransferLinksPager(
        id: String
    ): Flow<PagingData<SharedLink>> = Pager(getDefaultPagingConfig(20)) {
        FebTransferLinksPagingSource(
            id = id,
            febTransferRepository = this
        )
    }.flow

    // Pages of 15; this paging source is built without a reference to the repository.
    override fun getTransferListPager(
    ): Flow<PagingData<FebTransferItem>> = Pager(getDefaultPagingConfig(15)) {
        FenTransferPagingSource()
    }.flow

    // A missing or unparsable "transfer" field parses to null, and the !! then throws a
    // NullPointerException rather than returning null.
    override suspend fun getFebTransferDetail(id: String): FebTransferItem {
        val requestBody = Api.getFebTransferDetail(id)
        val response = requestBody.doRequest<JsonObject>()
        val gson = GSON
        val jsonString = response["transfer"].toString()
        val transfer =
            runCatching { gson.fromJson<FebTransfer>(jsonString, object : TypeToken<FebTransfer>() {}.type) }.getOrNull()
        transfer!!
        val febTransferItem = transfer.toFebTransferItem()
        return febTransferItem
    }

    override suspend fun getFebTransferEmailList(id: String): List<FebTransferEmail> {
        val requestBody = Api.getFebTransferEmailList(id)
        val response = requestBody.doRequest<JsonObject>()
        val gson = GSON
        val jsonString = response["list"].toString()
        // A parse failure or a missing list gives an empty list instead of an error.
        val List = runCatching { gson.fromJson<List<FebTransferEmail>>(jsonString, ParameterizedTypeImpl(FebTransferEmail::class.java)) }.getOrNull() ?: mutableListOf()

        return List.map {
            it.copy(
                addTimeFormat = TimeUtils.formatTime2(it.addTime * 1000),
                expiredTime = when {
                    it.expire == 0L -> "Permanent"
                    it.expire < System.currentTimeMillis() / 1000 -> "Expired"
                    else -> TimeUtils.getTimeLeft(MyApplication.context, it.expire * 1000)
                }
            )
        }
    }

    override suspend fun getFebTransferFiles(id: String): List<FilePreviewModel> {
        val requestBody = Api.getFebTransferDetail(id)
        val response = requestBody.doRequest<JsonObject>()
        val gson = GSON
        val jsonString = response["transfer"].toString()
        val transfer =
            runCatching { gson.fromJson<FebTransfer>(jsonString, object : TypeToken<FebTransfer>() {}.type) }.getOrNull()
        transfer!!
        // The models are updated in place with their display texts
        val filePreviewModels = transfer.fileList.map {
            it.addTimeFormat = TimeUtils.formatTime2(it.update_time * 1000)
            it.fileSizeFormat = FileUtils.byte2FitMemorySize(it.file_size)
            it
        }
        return filePreviewModels
    }

    override suspend fun getFebTransferLinks(id: String): List<SharedLink> {
        val requestBody = Api.getFebTransferLinks(id)
        val response = requestBody.doRequest<JsonObject>()
        val gson = GSON
        val jsonString = response["list"].toString()
        // As with the email list, a failed parse gives an empty list.
        val List = runCatching { gson.fromJson<List<SharedLink>>(jsonString, ParameterizedTypeImpl(
            SharedLink::class.java))}.getOrNull() ?: mutableListOf()

        return List.map {
            it.copy(
                timeFormat = TimeUtils.formatTime2(it.add_time * 1000),
                expiredTime = when {
                    it.expire == 0L -> "Permanent"
                    it.expire < System.currentTimeMillis() / 1000 -> "Expired"
                    else -> TimeUtils.getTimeLeft(MyApplication.context, it.expire * 1000)
                }
            )
        }
    }

    // The response body is discarded; only completing the request matters here.
    override suspend fun deleteFebTransfer(id: String) {
        val requestBody = Api.deleteFebTransfer(id)
        requestBody.doRequest<JsonObject>()
    }

}
