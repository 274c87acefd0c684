/*
 * Submits a video's playback position to the server after first asking it for the file's IMDb
 * binding. The lookup is awaited inside the caller's coroutine scope, and its result decides which
 * IMDb id is sent. That id is the one parsed from the server's "bind" object when present,
 * otherwise the model's own bound id or the caller's fallback. In either branch the same progress
 * payload is posted twice to "user_video_progress_submit", the second time with save_to_movie set
 * to 1, and request outcomes only reach log callbacks.
 */
package com.soltetec.diskpanda.view.videoplayer

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.IMDBInfo
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.logD
import com.soltetec.diskpanda.utils.netRequestApiDeferred
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.toMsg
import com.soltetec.diskpanda.utils.tool.RxUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Uses a CoroutineScope receiver because the lookup deferred is created from it and awaited here;
 * duration and progress are divided by 1000 before sending.
 */
suspend fun CoroutineScope.savePlayingProgress(filePreviewModel: FilePreviewModel,
                                       duration: Long,
                                       shareFid: String,
                                       fromUid: String,
                                       progress: Long,
                                       imdbId: String?
){
    // Any exception from the lookup, the await or the parsing lands in the empty catch below, so
    // the function just returns and no progress is posted.
    try {
        val map = Api.getFileImdbInfo2(filePreviewModel.fid,filePreviewModel.oss_fid,)
        val imdbInfoDeferred = map.netRequestApiDeferred<JsonObject>(this)
        // Suspends until the lookup finishes; the response's data is a JsonObject that may be
        // null, which sends control to the else branch.
        val imdbInfoResp = imdbInfoDeferred.await()
        // the server may return an IMDb entry bound to this file
        if (imdbInfoResp.data != null && imdbInfoResp.data!!.has("bind")) {
            val data = imdbInfoResp.data!!
            // Re-serialises only the "bind" element to a JSON string so Gson can map it onto
            // IMDBInfo.
            val moviePathQuote = GSON.toJson(data["bind"])
            // When parsing fails, getOrNull yields null and the non-null assertion throws, which
            // the outer catch absorbs, skipping both posts.
            val rsp = runCatching<IMDBInfo?>() {
                GSON.fromJson<IMDBInfo>(moviePathQuote, object : TypeToken<IMDBInfo>() {}.type)
            }.getOrNull()!!

            // Integer division truncates: a duration of 5_430_900 sends runtime 5430, and a
            // progress of 90_999 sends seconds 90.
            HttpRequest.post("user_video_progress_submit")
                .param("fid", CommonUtils.getRealFid(filePreviewModel.fid,filePreviewModel.fid_org))
                .param("runtime", duration / 1000)
                .param("imdb_id", rsp.imdb_id)
                .param("share_fid", CommonUtils.getAvaId(filePreviewModel.fid_org,shareFid))
                .param("from_uid", CommonUtils.getAvaId(filePreviewModel.from_uid,fromUid))
                .param("seconds", progress / 1000)
                .asRequest()
                .toMsg()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeTo({
                    logD("")
                }) {
                    logD("")
                }

            // Same fields as the request above plus save_to_movie=1; this function does not use
            // the first request's result before starting this one.
            HttpRequest.post("user_video_progress_submit")
                .param("fid", CommonUtils.getRealFid(filePreviewModel.fid,filePreviewModel.fid_org))
                .param("runtime", duration / 1000)
                .param("imdb_id", rsp.imdb_id)
                .param("share_fid", CommonUtils.getAvaId(filePreviewModel.fid_org,shareFid))
                .param("from_uid", CommonUtils.getAvaId(filePreviewModel.from_uid,fromUid))
                .param("save_to_movie", 1)
                .param("seconds", progress / 1000)
                .asRequest()
                .toMsg()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeTo({
                    logD("")
                }) {
                    logD("")
                }
        } else {
            // Without a server binding, imdb_id comes from the model's bind_imdb_id unless it is
            // null or blank (for example " "), and otherwise from the imdbId argument, which may
            // itself be null.
            HttpRequest.post("user_video_progress_submit")
                .param("fid", CommonUtils.getRealFid(filePreviewModel.fid,filePreviewModel.fid_org))
                .param("runtime", duration / 1000)
                .param(
                    "imdb_id",
                    if (!filePreviewModel.bind_imdb_id.isNullOrBlank())
                        filePreviewModel.bind_imdb_id
                    else
                        imdbId
                )
                .param("share_fid", CommonUtils.getAvaId(filePreviewModel.fid_org,shareFid))
                .param("from_uid", CommonUtils.getAvaId(filePreviewModel.from_uid,fromUid))
                .param("seconds", progress / 1000)
                .asRequest()
                .toMsg()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeTo({
                    logD("")
                }) {
                    logD("")
                }

            // The save_to_movie=1 counterpart of the request above, carrying the same fallback
            // imdb_id choice and the same truncated runtime and seconds values.
            HttpRequest.post("user_video_progress_submit")
                .param("fid", CommonUtils.getRealFid(filePreviewModel.fid,filePreviewModel.fid_org))
                .param("runtime", duration / 1000)
                .param(
                    "imdb_id",
                    if (!filePreviewModel.bind_imdb_id.isNullOrBlank())
                        filePreviewModel.bind_imdb_id
                    else
                        imdbId
                )
                .param("share_fid", CommonUtils.getAvaId(filePreviewModel.fid_org,shareFid))
                .param("from_uid", CommonUtils.getAvaId(filePreviewModel.from_uid,fromUid))
                .param("save_to_movie", 1)
                .param("seconds", progress / 1000)
                .asRequest()
                .toMsg()
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeTo({
                    logD("")
                }) {
                    logD("")
                }
        }
    } catch (e: java.lang.Exception) {
    }
}
