/*
 * Reports how far a video has been played to the server. First it asks an IMDb info endpoint
 * whether the file is bound to a title. submitPlayingProgress takes the file's IMDb query params,
 * adds device, app and user fields, and sends them as an encoded JSON POST or in a query string,
 * depending on API.BASE_URL. If the reply holds a bind object, its imdb_id is used; otherwise the
 * model's bind_imdb_id or the caller's imdbId. Either way user_video_progress_submit is posted
 * twice, the second time with save_to_movie=1, and each outcome goes to one of the log helpers.
 */
package com.soltetec.diskpanda.view.widget

import com.alibaba.fastjson.JSON
import com.drake.net.Get
import com.drake.net.Post
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.http.API
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.http.HttpUtils
import com.soltetec.diskpanda.model.BaseResponse
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.IMDBInfo
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.DeviceUtils
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.logD
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.toModel
import com.soltetec.diskpanda.utils.toMsg
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.tool.RxUtils
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException

object PlayingProgressSubmitter {

    /**
     * These log hooks each receive one submit call's text or error and write through scope.logD.
     */
    private fun logSubmitText(scope: CoroutineScope, s: String) {
        scope.logD("")
    }

    private fun logSubmitError(scope: CoroutineScope, e: Throwable) {
        scope.logD("")
    }

    private fun logProgressError(scope: CoroutineScope, e: Throwable) {
        scope.logD("")
    }

    private fun logMovieError(scope: CoroutineScope, e: Throwable) {
        scope.logD("")
    }

    private fun logBindText(scope: CoroutineScope, s: String) {
        scope.logD("")
    }

    private fun logBindError(scope: CoroutineScope, e: Throwable) {
        scope.logD("")
    }

    private fun logProgressText(scope: CoroutineScope, s: String) {
        scope.logD("")
    }

    private fun logMovieText(scope: CoroutineScope, s: String) {
        scope.logD("")
    }
    /**
     * This is an extension on CoroutineScope so that logging and cancellation follow the caller's
     * scope. Times arrive in milliseconds and are sent as whole seconds: a duration of 5400500 ms
     * gives runtime 5400.
     */
    suspend fun CoroutineScope.submitPlayingProgress(
        filePreviewModel: FilePreviewModel,
        duration: Long,
        shareFid: String,
        fromUid: String,
        progress: Long,
        imdbId: String?
    ) {
        try {
            // The map from getFileImdbInfo2 is changed in place and becomes the request params.
            // lang and uid are filled only when the map lacks them; the other keys are always
            // overwritten.
            val fileImdbInfo = Api.getFileImdbInfo2(filePreviewModel.fid, filePreviewModel.oss_fid)
            fileImdbInfo["env"] = "release"
            if (!fileImdbInfo.containsKey("lang")) {
                fileImdbInfo["lang"] = MyApplication.deviceLang
            }
            fileImdbInfo["app_version"] = "12.4"
            fileImdbInfo["platform"] = "android"
            fileImdbInfo["appid"] = "YOUR_APP_ID"
            fileImdbInfo["channel"] = "internationalWeb"
            fileImdbInfo["open_udid"] = DeviceUtils.getAndroidID()
            fileImdbInfo["timezone"] = UserDataHelper.getInstance().timezone
            // The expiry is the current Unix second plus 43200 (12 hours); at second 1000 it is
            // 44200.
            fileImdbInfo["expired_date"] =
                (System.currentTimeMillis() / 1000L + 43200L).toString()
            if (!fileImdbInfo.containsKey("uid")) {
                fileImdbInfo["uid"] = UserDataHelper.getInstance().uid
            }
            // For base URLs starting with the example host, all params become one encoded JSON
            // body posted to the base URL. Any other host gets them in the query string.
            val req = if (API.BASE_URL.startsWith("http://api.example")){
                val end = HttpUtils.encodeBody(JSON.toJSONString(fileImdbInfo), CipherKeys.getCiperKeys("febbox"))
                Post<BaseResponse<JsonObject>>(API.BASE_URL) { json(end) }
            } else {
                val sb = StringBuilder()
                // Null values are skipped. Lists and arrays become JSON text, and other values use
                // toString. Each value is URL-encoded as UTF-8, in the map's iteration order, with
                // ? before the first pair and & before the rest; for example {fid=12, tags=[a]}
                // gives ?fid=12&tags=%5B%22a%22%5D.
                for (entry in fileImdbInfo.entries) {
                    if (entry.value != null) {
                        var value = if (entry.value is List<*> || entry.value is Array<*>) {
                            JSON.toJSONString(entry.value)
                        } else {
                            entry.value.toString()
                        }
                        if (sb.isEmpty()) {
                            sb.append("?").append(entry.key).append("=")
                                .append(URLEncoder.encode(value, "utf-8"))
                        } else {
                            sb.append("&").append(entry.key).append("=")
                                .append(URLEncoder.encode(value, "utf-8"))
                        }
                    }
                }
                val url = API.BASE_URL + sb.toString()
                // A URL of 7 MiB (7340032 bytes of UTF-8) or more is sent by POST and a shorter
                // one by GET. Both keep the params in the URL.
                val maxLength = 7 * 1024 * 1024
                val length = url.toByteArray().size
                if (length < maxLength) {
                    Get<BaseResponse<JsonObject>>(url)
                }else{
                    Post<BaseResponse<JsonObject>>(url)
                }
            }
            //检测imdbinfo
            try {
                // If the IMDb lookup fails here, the inner catch handles it and no progress is
                // submitted.
                val baseResponse : BaseResponse<JsonObject> = req.await()
                // A bind object in the reply decides the IMDb id; it is serialised back to JSON
                // and read as IMDBInfo.
                if (baseResponse.data != null && baseResponse.data!!.has("bind")) {
                    val data : IMDBInfo? = GSON.toJson(baseResponse.data!!.get("bind")).toModel()
                    // The two submits differ only in save_to_movie=1 on the second. Both run on
                    // the schedulers from rxSchedulerHelper, and nothing here waits for their
                    // results.
                    HttpRequest.post("user_video_progress_submit")
                        .param("fid", CommonUtils.getRealFid(filePreviewModel.fid, filePreviewModel.fid_org))
                        .param("runtime", duration / 1000)
                        .param("imdb_id", data!!.imdb_id)
                        .param("share_fid", CommonUtils.getAvaId(filePreviewModel.fid_org, shareFid))
                        .param("from_uid", CommonUtils.getAvaId(filePreviewModel.from_uid, fromUid))
                        .param("seconds", progress / 1000)
                        .asRequest()
                        .toMsg()
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeTo({ logSubmitError(this, it) }) {
                            logSubmitText(this, it)
                        }

                    HttpRequest.post("user_video_progress_submit")
                        .param("fid", CommonUtils.getRealFid(filePreviewModel.fid, filePreviewModel.fid_org))
                        .param("runtime", duration / 1000)
                        .param("imdb_id", data!!.imdb_id)
                        .param("share_fid", CommonUtils.getAvaId(filePreviewModel.fid_org, shareFid))
                        .param("from_uid", CommonUtils.getAvaId(filePreviewModel.from_uid, fromUid))
                        .param("save_to_movie", 1)
                        .param("seconds", progress / 1000)
                        .asRequest()
                        .toMsg()
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeTo({ logBindError(this, it) }) {
                            logBindText(this, it)
                        }
                }else{
                    // Without a bind object, a non-blank bind_imdb_id from the model wins over the
                    // caller's imdbId, which may itself be null.
                    HttpRequest.post("user_video_progress_submit")
                        .param("fid", CommonUtils.getRealFid(filePreviewModel.fid, filePreviewModel.fid_org))
                        .param("runtime", duration / 1000)
                        .param(
                            "imdb_id",
                            if (!filePreviewModel.bind_imdb_id.isNullOrBlank()) filePreviewModel.bind_imdb_id else imdbId
                        )
                        .param("share_fid", CommonUtils.getAvaId(filePreviewModel.fid_org, shareFid))
                        .param("from_uid", CommonUtils.getAvaId(filePreviewModel.from_uid, fromUid))
                        .param("seconds", progress / 1000)
                        .asRequest()
                        .toMsg()
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeTo({ logProgressError(this, it) }) {
                            logProgressText(this, it)
                        }
                    HttpRequest.post("user_video_progress_submit")
                        .param("fid", CommonUtils.getRealFid(filePreviewModel.fid, filePreviewModel.fid_org))
                        .param("runtime", duration / 1000)
                        .param(
                            "imdb_id",
                            if (!filePreviewModel.bind_imdb_id.isNullOrBlank()) filePreviewModel.bind_imdb_id else imdbId
                        )
                        .param("share_fid", CommonUtils.getAvaId(filePreviewModel.fid_org, shareFid))
                        .param("from_uid", CommonUtils.getAvaId(filePreviewModel.from_uid, fromUid))
                        .param("save_to_movie", 1)
                        .param("seconds", progress / 1000)
                        .asRequest()
                        .toMsg()
                        .compose(RxUtils.rxSchedulerHelper())
                        .subscribeTo({ logMovieError(this, it) }) {
                            logMovieText(this, it)
                        }
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so the coroutine still stops; any other error only
                // reaches logSubmitError.
                if (e is CancellationException) throw e
                logSubmitError(this, e)
            }
        } catch (e: Exception) {
            // This outer handler covers the IMDb info lookup and the request building that come
            // before the await.
            if (e is CancellationException) throw e
            logSubmitError(this, e)
        }
    }
}
