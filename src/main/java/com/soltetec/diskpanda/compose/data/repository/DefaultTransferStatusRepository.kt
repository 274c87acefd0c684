/*
 * Publishes one boolean that is true while any transfer is active: local uploads, local downloads,
 * or cloud downloads that the server reports. At start-up, the app-wide coroutine combines the two
 * helper count flows with a loop that polls the server every 10 seconds. It writes whether their
 * sum is positive into a state flow, which is exposed as transferStatus. Polling goes through
 * count, which calls doRequest; doRequest adds shared fields to the parameter map and sends it
 * either as an encoded POST body or as a query string.
 */
package com.soltetec.diskpanda.compose.data.repository

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.RequestParamHelpers
import com.drake.net.Post
import com.drake.net.cache.CacheMode
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.di.ApplicationScope
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.DownloadingCloudTaskResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.helper.DownloadFileHelper
import com.soltetec.diskpanda.utils.helper.UploadFileHelper
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import java.net.URLEncoder
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Singleton
class DefaultTransferStatusRepository @Inject constructor(
    @ApplicationScope coroutineScope: CoroutineScope,
) : TransferStatusRepository {
    /**
     * Starts false, and stays false until all three combined sources have emitted once, which
     * includes the first network poll.
     */
    private val transfer = MutableStateFlow(false)

    init {
        coroutineScope.launch {
            combine(
                UploadFileHelper.getInstance().uploadingCountFlow(),
                DownloadFileHelper.getInstance().downloadingCountFlow(),
                // Read again every 10 seconds, as cloud tasks start and finish on the server.
                flow { while (true) { emit(withContext(Dispatchers.IO) { count() }); delay(10_000) } }
            ) { uploading, downloading, cloudDownloading ->
                uploading + downloading + cloudDownloading > 0
            }.collectLatest {
                // The state flow skips a value equal to the current one, so collectors see only
                // changes between idle and busy.
                transfer.emit(it)
            }
        }
    }

    override val transferStatus: Flow<Boolean> = transfer

    /**
     * Asks for page 1 of the "active" cloud download list with a page size of 1, and reads only
     * downloading_count. Any exception yields 0, so a failed request counts as no cloud activity
     * and the polling loop keeps running.
     */
    private suspend fun count(): Int {
        return try {
            val param = Api.getCloudDownloadList("active", 1, 1)
            withContext(Dispatchers.IO) {
                doRequest(param, null, null)
            }.downloading_count
        } catch (e: Exception) {
            0
        }
    }

    private suspend fun CoroutineScope.doRequest(
        param: HashMap<String, Any?>,
        cacheMode: CacheMode?,
        cacheKey: String?
    ): DownloadingCloudTaskResponse {
        // Captured before the shared fields are added, so a cache key derived from the map
        // reflects only the caller's parameters. It is used only when cacheMode is set; count
        // passes null for both, which gives an empty string.
        val oldParams = if (cacheMode != null && cacheKey == null) {
            GSON.toJson(param)
        } else {
            cacheKey.orEmpty()
        }
        param["env"] = "release"

        // A lang value set by the caller is kept.
        if (!param.containsKey("lang")) {
            param["lang"] = MyApplication.getDeviceLang()
        }

        param["app_version"] = "12.4"
        param["platform"] = "android"

        param["open_udid"] = RequestParamHelpers.putAppIdAndChannelAndGetOpenUdid(param, "appid", "YOUR_APP_ID", "channel", "internationalWeb")
        // The expiry is the current time in seconds plus 43,200 (twelve hours); for example,
        // 1,000,000 ms gives 1,000 + 43,200 = 44,200.
        val hasUid = RequestParamHelpers.putExpiredDateAndHasUid(
            "expired_date",
            "uid",
            RequestParamHelpers.putTimezoneAndGetNowMillis(UserDataHelper, param, "timezone") / 1000 + (60 * 60 * 12),
            param
        )
        // uid is added only when the map has none.
        if (!hasUid) {
            RequestParamHelpers.putUid(UserDataHelper, param, "uid")
        }
        // In this branch, the whole map is serialized to JSON, encoded with the cipher keys, and
        // sent as the "data" field of a POST body.
        return if (API.BASE_URL.startsWith("http://api.example")) {
            val s = JSON.toJSONString(param)
            val body = HttpUtils.encodeBody(s, CipherKeys.getCiperKeys("febbox"))
            Post<BaseResponse<DownloadingCloudTaskResponse>>(API.BASE_URL) {
                if (cacheMode != null) {
                    setCacheMode(cacheMode)
                    setCacheKey(cacheKey ?: oldParams)
                }
                RequestParamHelpers.addTextAndNumberParams(this, "data", body, 27, "appid")
                RequestParamHelpers.addTextAndNumberParams(this, "platform", "android", 164, "version")
                param("medium", "internationalWeb")
            }.await().data
        } else {
            val query = StringBuilder()
            // Null values are dropped, and lists and arrays are sent as JSON text. The first pair
            // gets "?" and later pairs get "&"; values are URL-encoded as UTF-8, but keys are not.
            param.forEach { (key, value) ->
                if (value != null) {
                    val paramStr = if (value is List<*> || value is Array<*>) {
                        JSON.toJSONString(value)
                    } else {
                        value.toString()
                    }
                    if (query.isEmpty()) query.append("?").append(key).append("=")
                        .append(URLEncoder.encode(paramStr, "utf-8"))
                    else {
                        query.append("&").append(key).append("=").append(URLEncoder.encode(paramStr, "utf-8"))
                    }
                }
            }
            val url = RequestParamHelpers.urlWithQuery(API.BASE_URL, query)
            // Measured in the platform default charset; the threshold below is 7,340,032 bytes.
            val byteLength = url.toByteArray().size
            // URLs of 7 MiB or more are sent as POST instead of GET
            if (byteLength >= (7 * 1024 * 1024)) {
                // The parameters stay in the URL; only the HTTP method changes.
                Post<BaseResponse<DownloadingCloudTaskResponse>>(url) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(cacheKey ?: oldParams)
                    }
                }.await().data
            } else {
                Get<BaseResponse<DownloadingCloudTaskResponse>>(url) {
                    if (cacheMode != null) {
                        setCacheMode(cacheMode)
                        setCacheKey(cacheKey ?: oldParams)
                    }
                }.await().data
            }
        }
    }
}
